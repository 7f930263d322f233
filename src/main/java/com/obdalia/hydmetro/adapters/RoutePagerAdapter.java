package com.obdalia.hydmetro.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.obdalia.hydmetro.fragments.InfoFragment;
import com.obdalia.hydmetro.fragments.RouteFragment;
import com.obdalia.hydmetro.fragments.StationListFragment;

public class RoutePagerAdapter extends StatePagerAdapter {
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

        // Tab order is 0 route, 1 station list, 2 info. Any other position returns null, so
        // tabCount must not exceed 3.
        switch (position) {
            case 0:
                frag = new RouteFragment();
                frag.g(arguments);
                break;

            case 1:
               frag = new StationListFragment();
               frag.g(arguments);
                break;
            case 2:
                // The info tab receives no arguments.
                frag = new InfoFragment();
                break;
        }
        return frag;
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
