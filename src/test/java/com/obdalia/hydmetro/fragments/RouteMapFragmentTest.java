/*
 * Opens the line detail screen for Jubilee Bus Station to Falaknuma, moves to its map tab and
 * toggles the station names switch. labels counts the markers whose icon carries a bitmap, which
 * this test treats as markers showing a name label. The counts before, during and after the toggle
 * show the route is redrawn in place, keeping one polyline and the same zoom.
 */
package com.obdalia.hydmetro.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.widget.Switch;

import com.google.android.gms.maps.model.MarkerOptions;
import com.obdalia.hydmetro.R;
import com.obdalia.hydmetro.activities.RouteDetailsListViewActivity;
import com.obdalia.hydmetro.enums.RouteType;
import com.obdalia.hydmetro.stations.IntentKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RouteMapFragmentTest {

    private static int labels(RouteMapFragment page) {
        int n = 0;
        for (MarkerOptions marker : page.map.getMarkers()) {
            if (marker.getIcon().getBitmap() != null) {
                n++;
            }
        }
        return n;
    }

    /** The names switch redraws the route with a label on every station, and back to the two ends. */
    @Test
    public void namesSwitchLabelsEveryStation() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RouteDetailsListViewActivity.class);
        intent.putExtra(IntentKeys.routeTypeKey, RouteType.JBS_TO_FALAKNUMA);
        RouteDetailsListViewActivity screen = Robolectric
                .buildActivity(RouteDetailsListViewActivity.class, intent).setup().get();
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // After the tab change, the map page is the second fragment the manager holds.
        RouteMapFragment page = (RouteMapFragment) screen.getSupportFragmentManager().getFragments().get(1);

        // Off: 14 stations, labels only on JBS and Falaknuma; middle stations carry their name as title.
        assertEquals(16, page.map.getMarkers().size());
        assertEquals(2, labels(page));
        assertEquals("Parade Ground", page.map.getMarkers().get(2).getTitle());
        float zoom = page.map.getCameraPosition().zoom;

        Switch names = (Switch) screen.findViewById(R.id.stationNamesSwitch);
        names.performClick();
        // With names switched on, all 14 stations carry a labelled marker, and the total marker
        // count becomes 28.
        assertEquals(28, page.map.getMarkers().size());
        assertEquals(14, labels(page));
        // The marker at index 2 no longer carries a title once names are shown.
        assertNull(page.map.getMarkers().get(2).getTitle());
        assertEquals(1, page.map.getPolylines().size());
        assertEquals(14, page.map.getPolylines().get(0).getPoints().size());
        // The camera zoom must be unchanged by the redraw, compared with no tolerance.
        assertEquals(zoom, page.map.getCameraPosition().zoom, 0f);

        // Switching names off again restores the earlier counts: 16 markers, two of them labelled.
        names.performClick();
        assertEquals(16, page.map.getMarkers().size());
        assertEquals(2, labels(page));
    }
}
