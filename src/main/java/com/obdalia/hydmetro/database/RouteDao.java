/*
 * Holds an AssetDatabaseHelper and exposes its setup steps as chainable calls: createDatabase
 * copies the asset database when needed, then openDatabase opens it.
 */
package com.obdalia.hydmetro.database;

import android.content.Context;
import android.database.SQLException;
import android.util.Log;

public class RouteDao {
    protected static final String TAG = RouteDao.class.getSimpleName();

    private AssetDatabaseHelper dbHelper;
    private final Context context;

    public RouteDao(Context context) {
        this.context = context;
        this.dbHelper = new AssetDatabaseHelper(this.context);
    }

    public RouteDao createDatabase() {
        this.dbHelper.createIfNeeded();
        return this;
    }

    public RouteDao openDatabase() {
        try {
            this.dbHelper.openDatabase();
        } catch (SQLException sqle) {
            // Open failures are logged under TAG and rethrown unchanged.
            Log.e(TAG, "open >>" + sqle.toString());
            throw sqle;
        }
        return this;
    }
}
