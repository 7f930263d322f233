/*
 * Supplies one fragment per tab position for a route screen: route info and route map both receive
 * the Bundle given to the constructor, while train timings gets no arguments.
 */
package com.obdalia.hydmetro.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.obdalia.hydmetro.fragments.RouteInfoFragment;
import com.obdalia.hydmetro.fragments.RouteMapFragment;
import com.obdalia.hydmetro.fragments.TrainTimingsFragment;

public class RoutePagerAdapter extends StatePagerAdapter {
    /**
     * Returned as the page count, so it decides how many positions getItem is asked for.
     */
    int tabCount;
    Bundle arguments;

    public RoutePagerAdapter(FragmentManager fm, int noOfTabs, Bundle arguments) {
        super(fm);
        this.tabCount = noOfTabs;
        this.arguments = arguments;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment frag = null;

        // Tab order is 0 travel details, 1 map, 2 timings. Any other position returns null, so
        // tabCount must not exceed 3.
        switch (position) {
            case 0:
                frag = new RouteInfoFragment();
                frag.setArguments(arguments);
                break;

            case 1:
               frag = new RouteMapFragment();
               frag.setArguments(arguments);
                break;
            case 2:
                // No setArguments here, so this fragment's getArguments stays null.
                frag = new TrainTimingsFragment();
                break;
        }
        return frag;
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
