/*
 * Checks the older two-button planner. Get Timings must refuse when nothing is picked or when the
 * same station is picked twice. Once two different stations are chosen, it must start the travel
 * details screen with both station ids. Picks go through the pick helper shared from
 * StationSelectionActivityTest. They are made in order, because each later check depends on what
 * the buttons hold at that point.
 */
package com.obdalia.hydmetro.activities;

import static com.obdalia.hydmetro.activities.StationSelectionActivityTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import com.obdalia.hydmetro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StationSelectionOldActivityTest {

    @Test
    public void pickBothThenGetTimings() {
        StationSelectionOldActivity old = Robolectric.buildActivity(StationSelectionOldActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StationSelectionOldActivity.class)).setup().get();
        // With no picks made, the click only shows a toast.
        old.findViewById(R.id.btnGetTimings).performClick(); // nothing picked yet
        assertEquals("Please select Source and Destination Stations", ShadowToast.getTextOfLatestToast());
        pick(old, R.id.btnSourceStation, "Parade Ground");
        // A route with the same station at both ends is rejected before any screen starts, which
        // the null next-started activity then proves.
        pick(old, R.id.btnDestinationStation, "Parade Ground");
        old.findViewById(R.id.btnGetTimings).performClick();
        assertEquals("Select Different Stations", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(old).getNextStartedActivity());

        // Picking again replaces the earlier destination, and the button's label shows the new
        // name.
        pick(old, R.id.btnDestinationStation, "Ameerpet");
        assertEquals("Ameerpet", ((Button) old.findViewById(R.id.btnDestinationStation)).getText().toString());
        old.findViewById(R.id.btnGetTimings).performClick();
        Intent details = shadowOf(old).getNextStartedActivity();
        assertEquals(TravelDetailActivity.class.getName(), details.getComponent().getClassName());
        // The details screen receives station ids, not names: PRG for Parade Ground and AMP for
        // Ameerpet.
        assertEquals("PRG", details.getStringExtra("from_station_info"));
        assertEquals("AMP", details.getStringExtra("to_station_info"));
    }
}
