/*
 * Reads metro station rows from an SQLite database obtained through AssetDatabaseHelper and turns
 * them into Station objects. Each query method gets a database from the helper, runs a raw SQL
 * query with bound arguments, and walks the cursor from the first row until it is past the last.
 * Each query method also closes that database in its finally block. Route queries join STATIONS
 * with STATION_SEQUENCE on the station id and order rows by SequenceNo.
 */
package com.obdalia.hydmetro.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.obdalia.hydmetro.model.Station;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StationDao {
    protected static final String TAG = StationDao.class.getSimpleName();
    private final Context context;
    /**
     * Created once in the constructor and shared by open(), close() and every query method of this
     * DAO.
     */
    private AssetDatabaseHelper dbHelper;
    public StationDao(Context context) {
        this.context = context;
        this.dbHelper = new AssetDatabaseHelper(this.context);
    }

    // ---opens the database---
    public StationDao open() {
        try {
            // A RuntimeException is turned into an Error, which is not an Exception, so ordinary catch
            // (Exception) blocks in callers will not catch it. open() returns this for chaining.
            dbHelper.createIfNeeded();
        } catch (RuntimeException e) {
            Log.e(TAG, e.toString()+"  UnableToCreateDatabase");
            throw new Error("UnableToCreateDatabase");
        }
        return this;
    }

    // ---closes the database---
    public StationDao close() {
        try {
            // close() calls openDatabase and then close on the helper; an SQLException from either
            // is logged with the tag and rethrown, and the DAO is returned for chaining.
            dbHelper.openDatabase();
            dbHelper.close();
            return this;
        } catch (SQLException e) {
            Log.e(TAG, "open >>" + e.toString());
            throw e;
        }
    }

    /**
     * Returns every STATIONS row sorted by English name, ascending, with all eight Station fields
     * filled; an empty table gives an empty list, because isAfterLast is already true on a cursor
     * with no rows.
     */
    public List<Station> getAllStations() {
        List<Station> stationList = new ArrayList<Station>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Station station;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT * FROM STATIONS ORDER BY SNameEnglish ASC",
                    null);
            if (cursor != null) {

                cursor.moveToFirst();
                // Column indexes are looked up once, before the loop; getColumnIndex returns -1
                // for a name the result does not contain.
                int idIndex = cursor.getColumnIndex("SId");
                int namEnIndex = cursor.getColumnIndex("SNameEnglish");
                int namTeIndex = cursor.getColumnIndex("SNameTelugu");
                int namHiIndex = cursor.getColumnIndex("SNameHindi");
                int openedIndex = cursor.getColumnIndex("IsOpened");
                int interchIndex = cursor.getColumnIndex("IsIntersector");
                int latitude = cursor.getColumnIndex("Latitude");
                // Longitude is read from the column spelled Langitude, so this lookup name must
                // match the schema as it stands.
                int longitude = cursor.getColumnIndex("Langitude");
                while (cursor.isAfterLast() == false) {
                    station = new Station();

                    station.id=cursor.getString(idIndex);
                    station.nameEnglish=cursor.getString(namEnIndex);
                    station.nameTelugu=cursor.getString(namTeIndex);
                    station.nameHindi = cursor.getString(namHiIndex);
                    station.latitude=(cursor.getDouble(latitude));
                    station.longitude=(cursor.getDouble(longitude));
                    // Any nonzero integer counts as true, so 1 or 2 gives true and 0 gives false;
                    // isInterchange is taken from the IsIntersector column.
                    station.isOpened=(cursor.getInt(openedIndex) != 0);
                    station.isInterchange=(cursor.getInt(interchIndex) != 0);
                    stationList.add(station);
                    cursor.moveToNext();
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (SQLException e) {
            // The database is closed, the error logged and the exception rethrown to the caller;
            // the finally block closes the database on every path.
            db.close();
            Log.e(TAG, "getTestData >>" + e.toString());
            throw e;
        } finally {
            db.close();
        }
        return stationList;
    }
    /**
     * Returns only rows whose IsOpened equals 1, in the order SQLite returns them because there is
     * no ORDER BY; unlike getAllStations, nameHindi is not read here.
     */
    public List<Station> getOpenedStations() {
        List<Station> stationList = new ArrayList<Station>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Station station;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT * FROM STATIONS WHERE IsOpened = 1", null);
            if (cursor != null) {
                cursor.moveToFirst();
                int idIndex = cursor.getColumnIndex("SId");
                int namEnIndex = cursor.getColumnIndex("SNameEnglish");
                int namTeIndex = cursor.getColumnIndex("SNameTelugu");
                int openedIndex = cursor.getColumnIndex("IsOpened");
                int interchIndex = cursor.getColumnIndex("IsIntersector");
                int latitude = cursor.getColumnIndex("Latitude");
                int longitude = cursor.getColumnIndex("Langitude");
                while (cursor.isAfterLast() == false) {
                    station = new Station();
                    station.id=cursor.getString(idIndex);
                    station.nameEnglish=cursor.getString(namEnIndex);
                    station.nameTelugu=cursor.getString(namTeIndex);

                    station.latitude=(cursor.getDouble(latitude));
                    station.longitude=(cursor.getDouble(longitude));
                    station.isOpened=(cursor.getInt(openedIndex) != 0);
                    station.isInterchange=(cursor.getInt(interchIndex) != 0);
                    stationList.add(station);
                    cursor.moveToNext();
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (SQLException e) {
            db.close();
            Log.e(TAG, "getTestData >>" + e.toString());
            throw e;
        } finally {
            db.close();
        }
        return stationList;
    }

    /**
     * Returns the English name from the first row whose SId matches id, or null when no row
     * matches; a null id is bound as the text "null" by String.valueOf.
     */
    public String getStationName(String id) {
        String name = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            // LIKE treats % and _ in the bound id as wildcards, so such an id can match several
            // rows and only the first is used.
            String query = "SELECT SNameEnglish FROM STATIONS WHERE SId LIKE (?)";
            db = dbHelper.getWritableDatabase();
            Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(id) });
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
            db.close();
            if (cursor != null) {
                cursor.close();
            }
        } catch (SQLException e) {
            throw e;
        } finally {
            db.close();
        }
        return name;
    }
    /**
     * Returns the stations on the given route in ascending SequenceNo order; only id, the English
     * and Telugu names and the coordinates are set, while isOpened and isInterchange are not read.
     */
    public ArrayList<Station> getStationsOnRoute(String routeId) {
        ArrayList<Station> stations = new ArrayList<Station>();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            String query = "SELECT * FROM STATIONS INNER JOIN STATION_SEQUENCE on STATION_SEQUENCE.StationId = STATIONS.SId "
                    + "WHERE STATION_SEQUENCE.RouteId LIKE ? "
                    + "ORDER BY STATION_SEQUENCE.SequenceNo ASC";
            db = dbHelper.getWritableDatabase();
            Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(routeId) });
            if (cursor != null) {
                cursor.moveToFirst();
                int idIndex = cursor.getColumnIndex("SId");
                int namEnIndex = cursor.getColumnIndex("SNameEnglish");
                int namTeIndex = cursor.getColumnIndex("SNameTelugu");
                int latitude = cursor.getColumnIndex("Latitude");
                int longitude = cursor.getColumnIndex("Langitude");
                while (cursor.isAfterLast() == false) {
                    Station station  = new Station();
                    station.id=cursor.getString(idIndex);
                    station.nameEnglish=cursor.getString(namEnIndex);
                    station.nameTelugu=cursor.getString(namTeIndex);
                    station.latitude=(cursor.getDouble(latitude));
                    station.longitude=(cursor.getDouble(longitude));
                    stations.add(station);
                    cursor.moveToNext();
                }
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
        return stations;
    }
    /**
     * Returns true only when the first matching row's IsIntersector is exactly 1; a value of 2
     * gives false here, though getAllStations would map it to true, and no matching row gives
     * false.
     */
    public boolean isIntersector(String stationId) {
        boolean isValid = false;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            String query = "SELECT IsIntersector FROM STATIONS WHERE SId LIKe (?)";
            Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(stationId) });
            if (cursor != null && cursor.moveToFirst()) {
                if (cursor.getInt(0) == 1) {
                    isValid = true;
                }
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
        return isValid;
    }
    /**
     * Sums HaltTimeInSec over the STATIONS rows whose SId is in stIds, with one placeholder per
     * id; for example, three ids give "?, ?, ?" and stIds is bound as is. IN matches each row
     * once, so a repeated id adds its halt time only once.
     */
    public int getTotalHaltTime(String[] stIds) {
        int totalHaltTime = 0;
        int len = stIds.length;
        StringBuilder inQuery = new StringBuilder();
        inQuery.append("?");
        // Starts at 1 because the first placeholder was appended before the loop, so the count of
        // "?" equals stIds.length.
        for (int i = 1; i < len; i++) {
            inQuery.append(", ?");
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            String query = "SELECT SUM(HaltTimeInSec) FROM STATIONS WHERE SId IN ("
                    + inQuery + ")";
            Cursor cursor = db.rawQuery(query, stIds);
            // When no row matches, SUM yields NULL rather than a row count of zero.
            if (cursor != null && cursor.moveToFirst()) {
                totalHaltTime = cursor.getInt(0);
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
        return totalHaltTime;
    }
    /**
     * Returns the stations from stIds that lie on routeId, ordered by SequenceNo; start and end
     * only choose the direction. For example, start 5 and end 2 give DESC, so the list runs from
     * the higher sequence number down.
     */
    public ArrayList<Station> getSortedStations(String[] stIds, int start,
                                                      int end, String routeId) {
        ArrayList<Station> stations = new ArrayList<Station>();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String order = "ASC";
        if (start > end) {
            order = "DESC";
        }
        int len = stIds.length;
        StringBuilder inQuery = new StringBuilder();
        inQuery.append("?");
        for (int i = 1; i < len; i++) {
            inQuery.append(", ?");
        }
        // Station ids followed by the route id as bind arguments
        String[] args = Arrays.copyOf(stIds, len + 1);
        // The route id fills the final placeholder after the IN list; for example, two station ids
        // give args of length 3, with routeId in args[2].
        args[len] = String.valueOf(routeId);
        try {
            // Only the direction is concatenated into the SQL text, and it is always either ASC or
            // DESC; the ids and the route id are bound.
            String query = "SELECT * FROM STATIONS INNER JOIN STATION_SEQUENCE on STATION_SEQUENCE.StationId = STATIONS.SId "
                    + " WHERE " + "SId IN ("
                    + inQuery
                    + ") AND "
                    + "STATION_SEQUENCE.RouteId LIKE ?"
                    + " ORDER BY STATION_SEQUENCE.SequenceNo " + order;
            // Logs the SQL text with its placeholders, not the bound values.
            Log.d(TAG, query);
            db = dbHelper.getWritableDatabase();
            Cursor cursor = db.rawQuery(query, args);
            if (cursor != null) {
                cursor.moveToFirst();
                int idIndex = cursor.getColumnIndex("SId");
                int namEnIndex = cursor.getColumnIndex("SNameEnglish");
                int namTeIndex = cursor.getColumnIndex("SNameTelugu");
                int latitude = cursor.getColumnIndex("Latitude");
                int longitude = cursor.getColumnIndex("Langitude");
                while (cursor.isAfterLast() == false) {
                    Station station  = new Station();
                    station.id=cursor.getString(idIndex);
                    station.nameEnglish=cursor.getString(namEnIndex);
                    station.nameTelugu=cursor.getString(namTeIndex);
                    station.latitude=(cursor.getDouble(latitude));
                    station.longitude=(cursor.getDouble(longitude));
                    stations.add(station);
                    cursor.moveToNext();
                }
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
        return stations;
    }

}
