/*
 * Runs one activity of the app inside Robolectric and turns what it shows into a PNG file and a
 * text dump on standard output. The system properties are applied first, to the intent, the
 * default shared preferences and the shadow location service, so that they are in place when the
 * screen's onCreate runs. After setup, the main looper is idled again and again so that posted
 * work can land. Then the window is drawn into a bitmap and saved. A dialog that is still showing
 * is drawn on top of the same bitmap and saved again under a second name.
 */
package com.obdalia.hydmetro.launch;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdalia.hydmetro.activities.NearestStationsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts one screen of the app under Robolectric, as the app's launcher would, writes a PNG
 * picture of it and prints the texts it shows. System properties: activity (class name, default
 * MainActivity), extras (key=value,key=value string extras), png (output path),
 * hydmetro.firebase.json (the Realtime Database stand-in's data, default stubs/firebase-example.json),
 * location (lat,lng: the last known location), nearest.api.url (the nearest-station API's base URL).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // The default is applied only when the property is unset, so a value given on the command
        // line always wins.
        if (System.getProperty("hydmetro.firebase.json") == null) {
            System.setProperty("hydmetro.firebase.json", "stubs/firebase-example.json");
        }
        String name = System.getProperty("activity", "MainActivity");
        // A bare name is resolved in the activities package, and a dotted name is taken as the
        // full class name. For example, "NearestStationsActivity" becomes
        // com.obdalia.hydmetro.activities.NearestStationsActivity.
        Class<?> screen = Class.forName(name.contains(".") ? name : "com.obdalia.hydmetro.activities." + name);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Splitting with a limit of 2 keeps any later '=' in the value, so "a=b=c" gives key "a"
        // and value "b=c". Pieces without '=', such as the empty default, are skipped, and a value
        // can never contain a comma.
        for (String pair : System.getProperty("extras", "").split(",")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                intent.putExtra(kv[0], kv[1]);
            }
        }
        // This is committed before the activity is built, so buildRequestUrl in
        // NearestStationsActivity already sees the override.
        String apiUrl = System.getProperty("nearest.api.url");
        if (apiUrl != null) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString(NearestStationsActivity.API_URL_KEY, apiUrl).commit();
        }
        // Exactly two parts are needed. "17.4,78.5" gives latitude 17.4 and longitude 78.5, and
        // any other shape leaves no location and no permission granted.
        String[] point = System.getProperty("location", "").split(",");
        if (point.length == 2) {
            // With the permission granted, NearestStationsActivity searches at once instead of
            // asking for it.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.LOCATION_SERVICE);
            shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(Double.parseDouble(point[0]));
            location.setLongitude(Double.parseDouble(point[1]));
            // The time is set to now because findLastLocation keeps the fix with the newest time.
            location.setTime(System.currentTimeMillis());
            shadowOf(manager).simulateLocation(location);
        }
        // setup() drives the activity through create, start, resume and making it visible.
        @SuppressWarnings("unchecked")
        Activity activity = Robolectric.buildActivity((Class<Activity>) screen, intent).setup().get();
        // Background work (the update check, database reads) posts back to the main thread.
        for (int i = 0; i < 30; i++) {
            // Thirty rounds of 100 ms give background threads about three seconds, and each idle
            // runs whatever they posted so far.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        // The bitmap is sized from the laid-out decor view, so it matches the screen qualifiers in
        // @Config.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        root.draw(canvas);
        System.out.println("Screen: " + screen.getSimpleName());
        printTexts(root);
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        // The default is target/screen.png. The path is made absolute so that the printed location
        // is complete.
        File png = new File(System.getProperty("png", "target/screen.png")).getAbsoluteFile();
        save(picture, png);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogRoot = dialog.getWindow().getDecorView();
            System.out.println("Dialog:");
            printTexts(dialogRoot);
            // The dialog is centred on the canvas that already holds the screen. For example, a
            // 720-wide screen and a 600-wide dialog shift it right by 60.
            canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f,
                    (root.getHeight() - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
            // The regex inserts "-dialog" before a trailing .png, or appends it:
            // "target/screen.png" becomes "target/screen-dialog.png" and "out" becomes
            // "out-dialog.png". The screen-only picture was already saved above, before the dialog
            // was drawn over it.
            save(picture, new File(png.getPath().replaceFirst("(\\.png)?$", "-dialog.png")));
        }
    }

    /**
     * PNG is lossless, so the quality value of 100 does not change the output. The stream is
     * closed only after compress has written everything.
     */
    private static void save(Bitmap picture, File png) throws Exception {
        FileOutputStream out = new FileOutputStream(png);
        picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("Picture: " + png);
    }

    /**
     * This walks depth first in child order. A view that is not VISIBLE is skipped together with
     * its whole subtree, and buttons print too because they are TextViews.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
