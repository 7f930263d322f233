/*
 * Reads STATION_SEQUENCE, which gives each station's position (SequenceNo) on each route
 * (RouteId). open() must run first to have the helper create the database. Each query method takes
 * a database from the helper, runs its query and closes the database in finally, so every call
 * stands alone. getStationIdsBetween calls getSequenceNo inside its own work and has to fetch a
 * database again after that call closes one. close() opens the helper's database and then closes
 * the helper.
 */
package com.obdalia.hydmetro.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.IOException;

/**
 * Route and sequence lookups on STATION_SEQUENCE.
 */
public class StationSequenceDao {
    protected static final String TAG = StationSequenceDao.class.getSimpleName();

    /**
     * The context is kept only to build the helper in the constructor.
     */
    private final Context context;
    private AssetDatabaseHelper dbHelper;

    /**
     * The constructor only builds the helper. Nothing is created or opened until open() is called.
     */
    public StationSequenceDao(Context context) {
        this.context = context;
        this.dbHelper = new AssetDatabaseHelper(this.context);
    }

    // ---opens the database---
    public StationSequenceDao open() {
        // A RuntimeException is logged and turned into an Error. Error is not an Exception, so
        // callers that catch Exception do not stop it.
        try {
            dbHelper.createIfNeeded();
        } catch (RuntimeException e) {
            Log.e(TAG, e.toString()+"  UnableToCreateDatabase");
            throw new Error("UnableToCreateDatabase");
        }
        return this;
    }

    public StationSequenceDao close() {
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
     * Returns the SequenceNo of stationId on routeId, or 0 when none exists.
     */
    public int getSequenceNo(String stationId, String routeId) {
        // This stays 0 when no row matches, and only the first matching row is read.
        int sequenceNo = 0;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            String query = "SELECT SequenceNo FROM STATION_SEQUENCE WHERE StationId LIKE ? AND RouteId LIKE ?";
            db = dbHelper.getReadableDatabase();
            // String.valueOf turns a null id into the text "null", so binding never receives null.
            Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(stationId), String.valueOf(routeId) });
            if (cursor != null && cursor.moveToFirst()) {
                sequenceNo = cursor.getInt(0);
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (SQLException e) {
            db.close();
            throw e;
        } finally {
            // The database is closed here on both the normal and the exception path, so each call
            // reopens it.
            db.close();
        }
        return sequenceNo;
    }
    /**
     * Returns the StationIds from origin to destination on routeId, both ends included and in
     * travel order, or null when the range has no rows.
     */
    public String[] getStationIdsBetween(String routeId, String origin,
                                         String destination) {
        String[] stations = null;
        // Get the Sequence numbers of origin and destination
        String query;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Holds the two sequence numbers from the IN query, in the order SQLite returns the rows,
        // not necessarily origin then destination.
        int[] seqNo = new int[2];
        try {
            query = "SELECT SequenceNo FROM STATION_SEQUENCE WHERE StationId IN (?,?) AND RouteId LIKE ?";
            db = dbHelper.getReadableDatabase();
            Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(origin),
                    String.valueOf(destination), String.valueOf(routeId) });
            // Each matching row fills the next slot. When only one of the two stations is on the
            // route, the other slot stays 0 and the range starts at 0.
            if (cursor != null && cursor.moveToFirst()) {
                int i = 0;
                do {
                    seqNo[i] = cursor.getInt(0);
                    i++;
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
            // The direction comes from the two stations' sequence numbers on routeId.
            int source = getSequenceNo(origin, routeId);
            int destin = getSequenceNo(destination, routeId);
            // Get the stations b/w two sequence nos
            String order = "ASC";
            // Travel runs downward when the origin's number is larger. For example, origin 7 and
            // destination 3 give DESC, so the result is 7, 6, 5, 4, 3 with the origin first.
            if (source > destin) {
                order = "DESC";
            }
            // BETWEEN is inclusive: bounds 3 and 7 give the five stations 3 to 7. The smaller
            // number goes first, whichever row SQLite returned first.
            query = "SELECT StationId FROM STATION_SEQUENCE WHERE "
                    + "SequenceNo BETWEEN " + Math.min(seqNo[0], seqNo[1]) + " AND " + Math.max(seqNo[0], seqNo[1])
                    + " AND " + "RouteId LIKE ? "
                    + "ORDER BY SequenceNo " + order;

            Log.d(TAG, query);
            db = dbHelper.getWritableDatabase();
            cursor = db.rawQuery(query, new String[] { String.valueOf(routeId) });
            if (cursor != null && cursor.moveToFirst()) {
                // The array is sized from getCount so it fits exactly. It stays null, not empty,
                // when no rows match.
                int len = cursor.getCount();
                stations = new String[len];
                int i = 0;
                do {
                    stations[i] = cursor.getString(0);
                    i++;
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (SQLException e) {
            db.close();
            throw e;
        } finally {
            db.close();
        }
        return stations;
    }
    /**
     * Returns every RouteId that lists stId, with one entry per matching row, or null when there
     * are none.
     */
    public String[] getRouteIds(String stId) {
        // This stays null when no row matches, and it is sized to the cursor's count when rows are
        // found.
        String[] routes = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            String query = "SELECT RouteId FROM STATION_SEQUENCE WHERE StationId LIKE ?";
            db = dbHelper.getReadableDatabase();
            Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(stId) });
            if (cursor != null && cursor.moveToFirst()) {
                int len = cursor.getCount();
                routes = new String[len];
                int i = 0;
                do {
                    routes[i] = cursor.getString(0);
                    i++;
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (SQLException e) {
            db.close();
            throw e;
        } finally {
            db.close();
        }
        return routes;
    }
}
