/*
 * Supplies the fragments for a route's tabs from one shared Bundle: position 0 gets a
 * RouteListFragment and position 1 a RouteMapFragment. getCount reports the tab count given to the
 * constructor.
 */
package com.obdalia.hydmetro.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.obdalia.hydmetro.fragments.RouteListFragment;
import com.obdalia.hydmetro.fragments.RouteMapFragment;
import com.obdalia.hydmetro.model.Station;

import java.util.ArrayList;

public class RouteTabsAdapter extends FragmentStatePagerAdapter {
    int count;
    Bundle arguments;

    public RouteTabsAdapter(FragmentManager fragmentManager, int count, Bundle args) {
        super(fragmentManager);
        this.count = count;
        this.arguments = args;
    }

    // Fragment for the tab at this position
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch(position) {
            case 0:
                fragment = new RouteListFragment();
                fragment.setArguments(arguments);
                break;

            case 1:
                fragment = new RouteMapFragment();
                // The map tab needs the stations list in the Bundle under this key, with at least
                // one entry. The first and last station ids are then written back into the same
                // Bundle as the from and to values.
                ArrayList<Station> stations = (ArrayList<Station>) arguments.getSerializable("STATIONS_LIST_KEY");
                arguments.putString("from_station_info", stations.get(0).id);
                arguments.putString("to_station_info", stations.get(stations.size()-1).id);
                fragment.setArguments(arguments);
                break;
        }

        return fragment;
    }

    // Number of tabs
    @Override
    public int getCount() {
        return count;
    }
}
