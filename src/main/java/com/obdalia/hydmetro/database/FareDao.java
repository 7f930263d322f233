/*
 * Looks up a train fare by distance in the TRAIN_FARE table of the asset-backed database;
 * createDatabase and openDatabase prepare it and return this so calls chain.
 */
package com.obdalia.hydmetro.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class FareDao {
    protected static final String TAG = FareDao.class.getSimpleName();

    private AssetDatabaseHelper dbHelper;
    private final Context context;
    private final String fromColumn = "FromDistanceInKms";
    private final String toColumn = "ToDistanceInKms";
    private final String fareColumn = "FareInRupees";

    public FareDao(Context context) {
        this.context = context;
        this.dbHelper = new AssetDatabaseHelper(this.context);
    }

    /**
     * Returns FareInRupees from the first row whose From/To range contains the distance, inclusive
     * at both ends; 4.5 km matches a 4.0 to 6.0 row. With no matching row the result stays 0. The
     * database is closed before returning, whatever the outcome.
     */
    public int queryFare(float distanceInKm) {
        int fare = 0;
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        try {
            Cursor cCursor =
                    db.rawQuery(
                            "SELECT " + fareColumn + " FROM TRAIN_FARE WHERE " + fromColumn + " <= " + distanceInKm +
                                    " AND " + distanceInKm + " <= " + toColumn, null);
            if (cCursor != null) {
                if (cCursor.moveToFirst()) {
                    fare = cCursor.getInt(0);
                    db.close();
                }
                cCursor.close();
            }
        } catch (SQLException sqle) {
            db.close();
            // Query errors propagate to the caller rather than yielding 0.
            throw sqle;
        } finally {
            db.close();
        }
        return fare;
    }

    public FareDao createDatabase() {
        this.dbHelper.createIfNeeded();
        return this;
    }

    public FareDao openDatabase() {
        try {
            this.dbHelper.openDatabase();
        } catch (SQLException sqle) {
            Log.e(TAG, "open >>" + sqle.toString());
            throw sqle;
        }
        return this;
    }
}
