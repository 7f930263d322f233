/*
 * Follows the All Routes Map button into the map screen and checks its toolbar title and the image
 * URL its WebView loaded last.
 */
package com.obdalia.hydmetro.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.obdalia.hydmetro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoutesMapActivityTest {

    /** The All Routes Map button opens the map screen, which loads the line map. */
    @Test
    public void allRoutesMapLoadsLineMap() {
        RoutesActivity routes = Robolectric.setupActivity(RoutesActivity.class);
        routes.findViewById(R.id.btnAllRoutesMap).performClick();
        Intent intent = shadowOf(routes).getNextStartedActivity();
        // Checking the class name before building makes a wrong target fail here with a clear
        // mismatch.
        assertEquals(RoutesMapActivity.class.getName(), intent.getComponent().getClassName());
        RoutesMapActivity screen = Robolectric.buildActivity(RoutesMapActivity.class, intent).setup().get();
        assertEquals("Hyderabad Metro Map", screen.getSupportActionBar().getTitle());
        WebView webView = (WebView) screen.findViewById(R.id.webView);
        // The WebView shadow records loadUrl calls instead of fetching anything, so no network is
        // used and only the latest load is compared.
        assertEquals("https://hmrl.telangana.gov.in/img/linemap.jpg", shadowOf(webView).getLastLoadedUrl());
    }
}
