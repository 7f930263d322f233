/*
 * Looks up the travel time and the distance between a pair of stations in the
 * TIME_N_DISTANCE_B_W_STATIONS table. Both lookups build their SQL from the column-name fields,
 * bind origin and destination to two LIKE placeholders, and read only the first matching row. Each
 * lookup closes the database in its finally block. open() and close() behave as in the station
 * DAO, turning a RuntimeException during creation into an Error.
 */
package com.obdalia.hydmetro.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.IOException;

public class TravelTimeDao {
    protected static final String TAG = TravelTimeDao.class.getSimpleName();

    /**
     * Column names of the pair table, concatenated into the query text.
     */
    private final String serialNoColumn = "SNo";
    private final String fromStationColumn = "FromStationId";
    private final String toStationColumn = "ToStationId";
    private final String timeColumn = "TimeInSec";
    private final String distanceColumn = "DistanceInKms";

    private final Context context;
    private AssetDatabaseHelper dbHelper;

    public TravelTimeDao(Context context) {
        this.context = context;
        this.dbHelper = new AssetDatabaseHelper(this.context);
    }

    // ---opens the database---
    public TravelTimeDao open() {
        try {
            dbHelper.createIfNeeded();
        } catch (RuntimeException e) {
            Log.e(TAG, e.toString()+"  UnableToCreateDatabase");
            throw new Error("UnableToCreateDatabase");
        }
        return this;
    }

    public TravelTimeDao close() {
        try {
            dbHelper.openDatabase();
            dbHelper.close();
            return this;
        } catch (SQLException e) {
            Log.e(TAG, "open >>" + e.toString());
            throw e;
        }
    }
    /**
     * Returns TimeInSec from the first row whose FromStationId matches origin and ToStationId
     * matches destination, or 0 when none does. Direction matters: a row stored from A to B is not
     * found by asking for B to A.
     */
    public int getTimeInSec(String origin, String destination) {
        int timeInSec = 0;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            String query = "SELECT " + timeColumn + " FROM "
                    + "TIME_N_DISTANCE_B_W_STATIONS" + " WHERE "
                    + fromStationColumn + " LIKE ? AND "
                    + toStationColumn + " LIKE ?";
            db = dbHelper.getWritableDatabase();
            Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(origin),
                    String.valueOf(destination) });
            if (cursor != null && cursor.moveToFirst()) {
                timeInSec = cursor.getInt(0);
            }
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        } catch (SQLException e) {
            db.close();
            throw e;
        } finally {
            db.close();
        }
        return timeInSec;
    }

    /**
     * Same pair lookup as getTimeInSec, but it reads DistanceInKms through getFloat; a missing
     * pair yields 0.
     */
    public float getDistanceInKms(String origin, String destination) {
        float distInKms = 0;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            String query = "SELECT " + distanceColumn + " FROM "
                    + "TIME_N_DISTANCE_B_W_STATIONS" + " WHERE "
                    + fromStationColumn + " LIKE ? AND "
                    + toStationColumn + " LIKE ?";
            db = dbHelper.getWritableDatabase();
            Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(origin),
                    String.valueOf(destination) });
            if (cursor != null && cursor.moveToFirst()) {
                distInKms = cursor.getFloat(0);
            }
            db.close();
            if (cursor != null) {
                cursor.close();
            }
        } catch (SQLException e) {
            db.close();
            throw e;
        } finally {
            db.close();
        }
        return distInKms;
    }
}
