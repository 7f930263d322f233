/*
 * Opens the journey screen for Miyapur to Ameerpet, selects its third tab and checks that the
 * timings text is shown in the window. The checks run against the window's decor view, the root of
 * everything on screen, so they do not depend on the fragment's own view ids.
 */
package com.obdalia.hydmetro.fragments;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.obdalia.hydmetro.R;
import com.obdalia.hydmetro.activities.TravelDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.obdalia.hydmetro.ScreenText.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrainTimingsFragmentTest {

    @Test
    public void timingsTabOfAJourneyShowsTheTimingsText() {
        // The journey screen is started with the extras StationSelectionActivity puts in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TravelDetailActivity.class)
                .putExtra("from_station_info", "MYP").putExtra("to_station_info", "AMP");
        TravelDetailActivity a = Robolectric.buildActivity(TravelDetailActivity.class, intent).setup().get();
        TabLayout tabs = (TabLayout) a.findViewById(R.id.tab_layout);
        // The tab at index 2 must be titled Timings before it is selected.
        assertEquals("Timings", tabs.getTabAt(2).getText().toString());
        tabs.getTabAt(2).select();
        // Idling runs the pending fragment work, so the timings content is laid out before the
        // text checks.
        shadowOf(Looper.getMainLooper()).idle();

        View root = a.getWindow().getDecorView();
        assertTrue(shows(root, "Train timings"));
        assertTrue(shows(root, "Trains run every day from early morning until late night."));
        assertTrue(shows(root, "Timings can change; check the notices at the station."));
    }
}
