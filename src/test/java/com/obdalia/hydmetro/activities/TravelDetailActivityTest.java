/*
 * Opens the journey details screen for JNTU College to Begumpet and walks its three tabs: the
 * station list, the route map and the timings. The shown helper picks out a fragment of the given
 * type whose view exists, so only a fragment that has built its view counts. Each tab change is
 * followed by idling the main looper, so the pager's fragment work and the map callback actually
 * run before the checks.
 */
package com.obdalia.hydmetro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.obdalia.hydmetro.R;
import com.obdalia.hydmetro.fragments.RouteMapFragment;
import com.obdalia.hydmetro.fragments.TrainTimingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TravelDetailActivityTest {

    <T extends Fragment> T shown(TravelDetailActivity a, Class<T> type) {
        // Returns the first match in the fragment manager's order. If no fragment of that type has
        // a view, it fails with the class's simple name.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    @Test
    public void tabsOfAJourneyAcrossAmeerpet() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TravelDetailActivity.class);
        Bundle bundle = new Bundle();
        // Both ids go into one Bundle under the same keys the planners use.
        bundle.putString("from_station_info", "JNTU");
        bundle.putString("to_station_info", "BGP");
        intent.putExtras(bundle);
        TravelDetailActivity a = Robolectric.buildActivity(TravelDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("JNTU College - ", ((TextView) a.findViewById(R.id.txtSourceStationEng)).getText().toString());
        assertEquals("Begumpet - ", ((TextView) a.findViewById(R.id.txtDestStationEng)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.lLayoutHeader).getVisibility());
        ListView list = a.findViewById(R.id.lstStations);
        // There are ten rows for the eleven stations on this journey, because the starting station
        // is not a row.
        assertEquals(10, list.getCount()); // KPHB .. Ameerpet, Begumpet
        // Tapping the header container must leave the station list shown.
        a.findViewById(R.id.clickToMaxContainer).performClick();
        assertEquals(View.VISIBLE, list.getVisibility());

        TabLayout tabs = a.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        RouteMapFragment map = shown(a, RouteMapFragment.class);
        assertEquals("JNTU College", ((TextView) map.getView().findViewById(R.id.txtFromStationName)).getText().toString());
        // A one-slot array lets the anonymous callback hand the map back, because captured locals
        // must be effectively final.
        final GoogleMap[] drawn = new GoogleMap[1];
        ((SupportMapFragment) map.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                drawn[0] = googleMap;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // Eleven polyline points means one point per station from JNTU College to Begumpet, the
        // same eleven the repository test lists.
        assertEquals(11, drawn[0].getPolylines().get(0).getPoints().size());

        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Selecting the third tab must lay out a timings fragment.
        assertNotNull(shown(a, TrainTimingsFragment.class));
    }
}
