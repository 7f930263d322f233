/*
 * Shows the metro stations around the device, sorted by straight-line distance. onCreate checks
 * the location permission. With it, searchNearestStations reads the newest known fix into the
 * location field and starts an HttpFetchTask with the request URL. The JSON body comes back
 * through onRouteSelected, which needs that same location field to measure each result's distance.
 * It sorts the rows as it goes and fills the list, or shows a toast for each kind of failure.
 */
package com.obdalia.hydmetro.activities;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.obdalia.hydmetro.R;
import com.obdalia.hydmetro.enums.ApiType;
import com.obdalia.hydmetro.listeners.StationSelectListener;
import com.obdalia.hydmetro.network.HttpFetchTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the metro stations around the last known location, nearest first, as the nearby search
 * of the station API returns them.
 */
public class NearestStationsActivity extends AppCompatActivity implements StationSelectListener {
    /**
     * Key in the default shared preferences that overrides the API's base URL.
     */
    public static final String API_URL_KEY = "nearest_station_api_url";
    /**
     * Sent as the radius parameter, so 5000 becomes radius=5000 in the request.
     */
    static final int SEARCH_RADIUS_METERS = 5000;

    /**
     * This is set by searchNearestStations before any request is made, and both buildRequestUrl
     * and onRouteSelected read it. A result handled without a prior search would have no location
     * to measure from.
     */
    private Location location;
    private ListView stationsList;

    /**
     * Among the enabled providers, the fix with the largest getTime wins, and providers without a
     * fix are skipped. The result is null when no provider has a fix.
     */
    private Location findLastLocation() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location candidate = manager.getLastKnownLocation(provider);
                if (candidate != null && (best == null || candidate.getTime() > best.getTime())) {
                    best = candidate;
                }
            }
        } catch (SecurityException e) {
            // Without the location permission no location is known.
        }
        return best;
    }

    /**
     * The preference overrides the string resource. For a location at 17.385,78.4867 this adds
     * location, radius=5000 and type=subway_station as query parameters, and Uri percent-encodes
     * the comma.
     */
    private String buildRequestUrl() {
        String baseUrl = PreferenceManager.getDefaultSharedPreferences(this)
                .getString(API_URL_KEY, getString(R.string.nearest_station_api_url));
        return Uri.parse(baseUrl).buildUpon()
                .appendQueryParameter("location", location.getLatitude() + "," + location.getLongitude())
                .appendQueryParameter("radius", String.valueOf(SEARCH_RADIUS_METERS))
                .appendQueryParameter("type", "subway_station")
                .build().toString();
    }

    private void searchNearestStations() {
        location = findLastLocation();
        if (location == null) {
            Toast.makeText(this, "Unable to find your location.", Toast.LENGTH_LONG).show();
            return;
        }
        // The task is given this activity and NEAREST_STATION_API, and onRouteSelected checks for
        // that same type.
        new HttpFetchTask(this, ApiType.NEAREST_STATION_API).execute(buildRequestUrl());
    }

    @Override
    public void onRouteSelected(String json, ApiType type) {
        // Callbacks for any other API type are ignored, so the list is left as it was.
        if (type != ApiType.NEAREST_STATION_API) {
            return;
        }
        // A null or empty body is reported as an unreachable service, before any parsing.
        if (json == null || json.isEmpty()) {
            Toast.makeText(this, "Unable to reach the station service.", Toast.LENGTH_LONG).show();
            return;
        }
        // Rows are kept in order of distance as they are added.
        List<Float> distances = new ArrayList<Float>();
        List<String> rows = new ArrayList<String>();
        try {
            // A missing results array, geometry, location, lat, lng or name throws JSONException.
            // That drops the whole list with one toast, while a missing vicinity becomes an empty
            // line through optString.
            JSONArray results = new JSONObject(json).getJSONArray("results");
            for (int i = 0; i < results.length(); i++) {
                JSONObject place = results.getJSONObject(i);
                JSONObject point = place.getJSONObject("geometry").getJSONObject("location");
                float[] meters = new float[1];
                // distanceBetween writes the distance in metres into meters[0].
                Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                        point.getDouble("lat"), point.getDouble("lng"), meters);
                // This is an insertion sort that keeps distances and rows at matching indices.
                // With distances [800, 2300] and a new 1500, the walk stops at 1 and gives [800,
                // 1500, 2300]. The <= keeps equal distances in the API's order.
                int at = 0;
                while (at < distances.size() && distances.get(at) <= meters[0]) {
                    at++;
                }
                distances.add(at, meters[0]);
                // Metres are divided by 1000 and shown with one decimal, so 1234 m reads "1.2 Km".
                // String.format uses the default locale's decimal separator.
                rows.add(at, place.getString("name") + " (" + String.format("%.1f", meters[0] / 1000)
                        + " Km)\n" + place.optString("vicinity"));
            }
        } catch (JSONException e) {
            Toast.makeText(this, "Unable to read the station list.", Toast.LENGTH_LONG).show();
            return;
        }
        // This is reached when the results array parsed but held no entries.
        if (rows.isEmpty()) {
            Toast.makeText(this, "No metro station found nearby.", Toast.LENGTH_LONG).show();
            return;
        }
        // The adapter is replaced only on success, so every failure path above leaves the list as
        // it was.
        stationsList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
    }

    protected void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("Nearest Stations");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearest_stations);
        setupToolbar();
        stationsList = findViewById(R.id.nearestStationsList);
        // With the permission already granted, the search runs at once. Otherwise the request uses
        // code 1, and the outcome arrives in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            searchNearestStations();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The search runs whatever the grant result. Without the permission, the SecurityException
        // leaves findLastLocation with null, so the user sees the location toast.
        searchNearestStations();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in setupToolbar arrives as android.R.id.home and closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
