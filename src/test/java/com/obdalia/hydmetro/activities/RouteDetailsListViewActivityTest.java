/*
 * Opens the route details screen from the routes screen and checks both of its tabs. The list tab
 * must hold the stations in travel order, and the map tab holds a map fragment whose map is
 * fetched with getMapAsync and inspected. Station markers are told apart from label markers by
 * their icon, and their positions are compared with the coordinates of the first and last listed
 * stations and with the single polyline.
 */
package com.obdalia.hydmetro.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.obdalia.hydmetro.R;
import com.obdalia.hydmetro.model.Station;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RouteDetailsListViewActivityTest {

    /** The Miyapur To LB Nagar button opens its route: 27 stations listed and drawn on the map. */
    @Test
    public void routeButtonShowsStationsAndMap() {
        RoutesActivity routes = Robolectric.setupActivity(RoutesActivity.class);
        routes.findViewById(R.id.btnMiyapurToLbnagar).performClick();
        Intent intent = shadowOf(routes).getNextStartedActivity();
        RouteDetailsListViewActivity screen = Robolectric
                .buildActivity(RouteDetailsListViewActivity.class, intent).setup().get();
        // Idling the looper runs posted work, such as fragment setup, before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Miyapur To LB Nagar", screen.getSupportActionBar().getTitle());

        ListAdapter list = ((ListView) screen.findViewById(R.id.routesDetailListView)).getAdapter();
        assertEquals(27, list.getCount());
        Station first = (Station) list.getItem(0);
        Station last = (Station) list.getItem(26);
        assertEquals("Miyapur", first.nameEnglish);
        // Index 10 is the eleventh station; checking it there pins the order in the middle, not
        // only at the two ends.
        assertEquals("Ameerpet", ((Station) list.getItem(10)).nameEnglish);
        assertEquals("LB Nagar", last.nameEnglish);

        TabLayout tabs = (TabLayout) screen.findViewById(R.id.tab_layout);
        assertEquals("Route Details", tabs.getTabAt(0).getText());
        tabs.getTabAt(1).select();
        // Selecting the tab moves the pager, and the idle lets the page change and its fragment
        // attach before the pager is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.pager)).getCurrentItem());
        // The pager's second page is taken as index 1 of the activity's fragments, and the map
        // fragment sits inside that page's child fragment manager.
        SupportMapFragment mapFragment = (SupportMapFragment) screen.getSupportFragmentManager()
                .getFragments().get(1).getChildFragmentManager().findFragmentById(R.id.map);
        final List<GoogleMap> maps = new ArrayList<GoogleMap>();
        // The map is collected into a final list because an anonymous class can only use final
        // locals; the idle below delivers the callback.
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            public void onMapReady(GoogleMap map) {
                maps.add(map);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        GoogleMap map = maps.get(0);

        List<LatLng> stationPoints = new ArrayList<LatLng>();
        List<LatLng> labelPoints = new ArrayList<LatLng>();
        for (MarkerOptions marker : map.getMarkers()) {
            // Markers with the train_red icon count as stations; every other marker counts as a
            // label.
            if (marker.getIcon().getResourceId() == R.drawable.train_red) {
                stationPoints.add(marker.getPosition());
            } else {
                labelPoints.add(marker.getPosition());
            }
        }
        assertEquals(27, stationPoints.size());
        assertEquals(2, labelPoints.size());
        // Labels sit 0.001 degrees of latitude, about 111 m, north of the first and last stations,
        // in that order.
        assertEquals(new LatLng(first.latitude + .001, first.longitude), labelPoints.get(0));
        assertEquals(new LatLng(last.latitude + .001, last.longitude), labelPoints.get(1));
        assertEquals(1, map.getPolylines().size());
        // The single polyline must pass through the station marker positions in the same order, so
        // the drawn line follows the listed route.
        assertEquals(stationPoints, map.getPolylines().get(0).getPoints());
        assertEquals(new LatLng(first.latitude, first.longitude), stationPoints.get(0));
    }
}
