/*
 * Drives the station picker exactly as the planner opens it for the destination field, then checks
 * the picker's list order, the stations it refuses and the result it hands back. The row helper
 * finds stations by English name, so the test does not depend on fixed list positions. The single
 * test runs in a fixed order: a planner click, the captured intent, the picker launch, then item
 * taps. The picker is built from the exact intent the planner started rather than from a fresh
 * one.
 */
package com.obdalia.hydmetro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.obdalia.hydmetro.R;
import com.obdalia.hydmetro.model.Station;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StationSelectionListActivityTest {

    /**
     * Scans the adapter from the top and returns the first position whose Station has this English
     * name. If no row matches, for example after a station is renamed, it fails the test with the
     * name as the message.
     */
    static int row(ListView list, String name) {
        for (int i = 0; i < list.getCount(); i++) {
            if (((Station) list.getAdapter().getItem(i)).nameEnglish.equals(name)) {
                return i;
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void refusesStationNotOpenedAndReturnsAnOpenedOne() {
        Activity planner = Robolectric.buildActivity(StationSelectionActivity.class).setup().get();
        planner.findViewById(R.id.etToStation).performClick();
        // The intent started by the destination field's click is reused as it is, so the picker
        // sees the same extras it gets in the app.
        Intent request = shadowOf(planner).getNextStartedActivity();
        StationSelectionListActivity picker = Robolectric.buildActivity(StationSelectionListActivity.class, request).setup().get();
        assertEquals("Select Destination", picker.getSupportActionBar().getTitle().toString());
        ListView list = picker.findViewById(R.id.sourceAndDestinationDetailListView);
        // This checks alphabetical order on one pair: Ameerpet's row must come before Begumpet's.
        assertTrue(row(list, "Ameerpet") < row(list, "Begumpet")); // by name

        // Each of these three stations is tapped in turn. Every tap must only raise a toast naming
        // the station, so after the loop the picker is still open and no result has been set.
        for (String offR1 : new String[]{"Raidurg", "LB Nagar", "Jubilee Bus Station"}) {
            list.performItemClick(null, row(list, offR1), 0);
            assertEquals(offR1 + " Metro Station is under construction.", ShadowToast.getTextOfLatestToast());
        }
        assertFalse(picker.isFinishing());
        // RESULT_CANCELED is an Activity's default result code, so this shows that none of the
        // refused taps set a result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());

        // Tapping an opened station both sets RESULT_OK and finishes the picker. The station's id
        // and display name travel back as the sId and stationName extras.
        list.performItemClick(null, row(list, "JNTU College"), 0);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("JNTU", shadowOf(picker).getResultIntent().getStringExtra("sId"));
        assertEquals("JNTU College", shadowOf(picker).getResultIntent().getStringExtra("stationName"));
    }
}
