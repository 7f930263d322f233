/*
 * Runs the nearest-stations screen against a local HTTP stub that serves station data from a file;
 * the screen finds the stub through the API URL preference it reads. Each test fixes the GPS
 * position, opens the screen, and polls the main looper until the list gets an adapter or a toast
 * appears, then checks the rows or the message. The server is stopped after every test, including
 * the one that stops it early.
 */
package com.obdalia.hydmetro.activities;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import places.NearbySearchServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NearestStationsActivityTest {
    private HttpServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Port 0 lets the system choose a free port, and the real port is read back below to build
        // the URL.
        server = NearbySearchServer.start(0, new File("stubs/nearby-stations.tsv"));
        // commit writes the preference synchronously, unlike apply, so the URL is stored before
        // the activity reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(
                NearestStationsActivity.API_URL_KEY, "http://127.0.0.1:"
                        + server.getAddress().getPort() + "/nearbysearch/json").commit();
        // The permission is granted up front so the screen goes straight to reading the location
        // instead of asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void locate(double latitude, double longitude) {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        // The simulated fix becomes the manager's latest GPS location, which is the position the
        // screen will use.
        shadowOf(manager).simulateLocation(location);
    }

    /** Starts the screen and waits until its request has come back. */
    private ListView open() throws InterruptedException {
        NearestStationsActivity activity = Robolectric.buildActivity(NearestStationsActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(com.obdalia.hydmetro.R.id.nearestStationsList);
        // The answer comes over a real socket, so the loop sleeps 50 ms and drains the main looper
        // up to 100 times, about 5 seconds, and stops early once a list or a toast appears.
        for (int i = 0; i < 100 && list.getAdapter() == null && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list;
    }

    @Test
    public void listsTheServersStationsNearestFirst() throws Exception {
        locate(17.4380, 78.4480);
        ListView list = open();
        assertTrue(list.getAdapter().getCount() > 2);
        assertTrue(((String) list.getAdapter().getItem(0)).startsWith("Ameerpet (0.1 Km)"));
        float previous = 0;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            String row = (String) list.getAdapter().getItem(i);
            // The regex keeps only what lies between the last "(" and " Km)", so a row like
            // Ameerpet (0.1 Km) yields 0.1.
            float km = Float.parseFloat(row.replaceAll("(?s).*\\((.*) Km\\).*", "$1"));
            // Each distance must be no smaller than the one before it, which makes the list
            // nearest-first, and no more than 5 km; the row itself is the failure message.
            assertTrue(row, km >= previous && km <= 5);
            previous = km;
        }
    }

    @Test
    public void farFromEveryStationSaysNoneFound() throws Exception {
        // At this point the stub returns no nearby station, so no adapter is ever set and only the
        // toast tells the user.
        locate(18.5, 79.5);
        assertNull(open().getAdapter());
        assertEquals("No metro station found nearby.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutALocationSaysSo() throws Exception {
        // locate is not called, so no fix exists and the screen reports that instead of listing
        // stations.
        assertNull(open().getAdapter());
        assertEquals("Unable to find your location.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedOrUnreadableAnswersSaySo() throws Exception {
        // Stopping the server first makes the request fail to connect.
        server.stop(0);
        locate(17.4380, 78.4480);
        NearestStationsActivity activity = Robolectric.buildActivity(NearestStationsActivity.class).setup().get();
        // Waits for a toast only, since no list is expected here.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Unable to reach the station service.", ShadowToast.getTextOfLatestToast());
        // Calls the result callback directly with an HTML body, which reaches the parse failure
        // message without needing a server.
        activity.onRouteSelected("<html>not found</html>",
                com.obdalia.hydmetro.enums.ApiType.NEAREST_STATION_API);
        assertEquals("Unable to read the station list.", ShadowToast.getTextOfLatestToast());
    }
}
