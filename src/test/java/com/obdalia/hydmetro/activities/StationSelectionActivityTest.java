/*
 * Exercises the journey planner end to end through its station pickers. pick taps a planner field,
 * builds the picker from the recorded intent, clicks the named row and passes the picker's result
 * back to the planner as an activity result. openDetails builds the details screen from the
 * planner's next intent and reads its time, fare, distance and station names. The first test
 * covers search, the history list, swapping and clearing; the second covers the search checks that
 * must keep anything from starting.
 */
package com.obdalia.hydmetro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obdalia.hydmetro.R;
import com.obdalia.hydmetro.model.Station;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StationSelectionActivityTest {

    /** Taps a planner field, picks the station by name in the picker it opens, hands the result back. */
    static void pick(Activity planner, int field, String name) {
        planner.findViewById(field).performClick();
        Intent request = shadowOf(planner).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(StationSelectionListActivity.class, request).setup().get();
        ListView list = picker.findViewById(R.id.sourceAndDestinationDetailListView);
        // Every row is scanned and a matching one is clicked; a name with no row clicks nothing,
        // so the planner gets whatever result the picker holds without a choice.
        for (int i = 0; i < list.getCount(); i++) {
            if (((Station) list.getAdapter().getItem(i)).nameEnglish.equals(name)) {
                list.performItemClick(null, i, i);
            }
        }
        // receiveResult hands the picker's code and data to the planner as an activity result,
        // paired with the request intent that started the picker.
        shadowOf(planner).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Starts the details screen the planner asked for; returns the station names its list shows. */
    static String openDetails(Activity planner, StringBuilder header) {
        Intent details = shadowOf(planner).getNextStartedActivity();
        Activity d = Robolectric.buildActivity(TravelDetailActivity.class, details).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The header is built as time/fare/distance, for example 50/19/26.99, and compared as one
        // string.
        header.append(text(d, R.id.txtTime)).append('/').append(text(d, R.id.txtFare)).append('/')
                .append(text(d, R.id.txtDistanceInKms));
        ListView list = d.findViewById(R.id.lstStations);
        // The source name comes first, then each row's name; getView inflates each row fresh, so
        // its text is read without the list laying out children, and the asserts show every name
        // already ends with " - ".
        StringBuilder names = new StringBuilder(text(d, R.id.txtSourceStationEng));
        for (int i = 0; i < list.getCount(); i++) {
            names.append(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.txtStationEng)).getText());
        }
        return names.toString();
    }

    @Test
    public void pickSwapSearchAndHistory() {
        // The controller is kept so the planner can be paused, stopped and brought back later in
        // the same test.
        ActivityController<StationSelectionActivity> c = Robolectric.buildActivity(StationSelectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StationSelectionActivity.class)).setup();
        StationSelectionActivity planner = c.get();
        pick(planner, R.id.etFromStation, "Miyapur");
        pick(planner, R.id.etToStation, "Nagole");
        assertEquals("Miyapur", text(planner, R.id.etFromStation));
        planner.findViewById(R.id.btnSearch).performClick();
        StringBuilder header = new StringBuilder();
        String names = openDetails(planner, header);
        // hydmetro.sql, MYP..NGL on R1 via Ameerpet: 26.99 km, 2501 s running + 470 s halts = 50 min; 18+ km slab = Rs 19
        assertEquals("50/19/26.99", header.toString());
        assertTrue(names, names.startsWith("Miyapur - JNTU College - KPHB - "));
        assertTrue(names, names.contains(" - Ameerpet - Begumpet - "));
        assertTrue(names, names.endsWith("Uppal - Nagole - "));

        // the planner shown again lists the pair first
        c.pause().stop().restart().start().resume();
        ListView history = planner.findViewById(R.id.historyListView);
        View row = history.getAdapter().getView(0, null, history);
        assertEquals("Miyapur", ((TextView) row.findViewById(R.id.txtSourcePlaceName)).getText().toString());
        assertEquals("Nagole", ((TextView) row.findViewById(R.id.txtDestinationPlaceName)).getText().toString());
        assertEquals(View.VISIBLE, planner.findViewById(R.id.txtYourSearches).getVisibility());

        // swap: the reverse journey lists the stations from Nagole
        planner.findViewById(R.id.imgSwap).performClick();
        assertEquals("Nagole", text(planner, R.id.etFromStation));
        planner.findViewById(R.id.btnSearch).performClick();
        names = openDetails(planner, new StringBuilder());
        assertTrue(names, names.startsWith("Nagole - Uppal - "));
        assertTrue(names, names.endsWith("JNTU College - Miyapur - "));

        // clear, then a tap on the history row fills both sides again
        planner.findViewById(R.id.imgCancelFrom).performClick();
        planner.findViewById(R.id.imgCancelTo).performClick();
        // Both fields are now empty, so the search below must refuse with a toast.
        assertEquals("", text(planner, R.id.etFromStation));
        planner.findViewById(R.id.btnSearch).performClick();
        assertEquals("Please select Source and Destination Stations", ShadowToast.getTextOfLatestToast());
        c.pause().resume();
        // Row 0 is now the swapped Nagole to Miyapur search, as the asserts below show; a null
        // view is enough because only the position is used.
        history.performItemClick(null, 0, 0);
        assertEquals("Nagole", text(planner, R.id.etFromStation));
        assertEquals("Miyapur", text(planner, R.id.etToStation));
    }

    @Test
    public void searchChecks() {
        StationSelectionActivity planner = Robolectric.buildActivity(StationSelectionActivity.class).setup().get();
        View search = planner.findViewById(R.id.btnSearch);
        // The checks come in turn: only a destination, then the same station on both sides, then
        // only a source, and each gives its own toast.
        pick(planner, R.id.etToStation, "Ameerpet");
        search.performClick();
        assertEquals("Please select Source Station", ShadowToast.getTextOfLatestToast());
        pick(planner, R.id.etFromStation, "Ameerpet");
        search.performClick();
        assertEquals("Select Different Stations", ShadowToast.getTextOfLatestToast());
        planner.findViewById(R.id.imgCancelTo).performClick();
        search.performClick();
        assertEquals("Please select Destination Station", ShadowToast.getTextOfLatestToast());
        // The picker intents were already consumed by pick, so anything left in the queue could
        // only have come from a refused search.
        assertNull(shadowOf(planner).getNextStartedActivity());
    }
}
