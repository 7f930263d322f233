/*
 * Shows one metro route as two tabs, route details and map. The launching intent carries a
 * RouteType under IntentKeys.routeTypeKey. readRouteFromIntent maps it to a route id and fetches
 * that route's stations from TrainFareRepository. setupTabs passes the stations and the route enum
 * to RouteTabsAdapter in a Bundle, and setupToolbar picks the title from the same enum, so
 * onCreate calls readRouteFromIntent before both.
 */
package com.obdalia.hydmetro.activities;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.obdalia.hydmetro.R;
import com.obdalia.hydmetro.adapters.RouteTabsAdapter;
import com.obdalia.hydmetro.database.TrainFareRepository;
import com.obdalia.hydmetro.enums.RouteType;
import com.obdalia.hydmetro.model.Station;
import com.obdalia.hydmetro.stations.IntentKeys;

import java.util.ArrayList;

public class RouteDetailsListViewActivity extends AppCompatActivity {

    /**
     * Set only by readRouteFromIntent, and left null when the intent has no extras.
     */
    RouteType route;
    /**
     * Stations on the route in the order getStationsOnRoute returns them. The list reaches the tab
     * pages through the Bundle built in setupTabs.
     */
    private ArrayList<Station> stations;

    private void loadBannerAd() {

        AdView adView = findViewById(R.id.adView);

        AdRequest.Builder adRequestBuilder=new AdRequest.Builder();
        adView.loadAd(adRequestBuilder.addTestDevice("24DEE48F48DEF8D3BA3E012BF0491F6F").build());


    }
    private void readRouteFromIntent() {

        if(this.getIntent().getExtras()!=null)
        {
            // RoutesActivity puts the RouteType under this same key when it starts this screen.
            route = (RouteType) this.getIntent().getExtras().getSerializable(IntentKeys.routeTypeKey);
            TrainFareRepository trainFareDBHelper=new TrainFareRepository(this,null,null);
            // R1 is the starting value, so any RouteType without a case below still queries route
            // R1.
            String routeId="R1";
            // Each route enum maps to a fixed id passed to getStationsOnRoute; for example,
            // JBS_TO_FALAKNUMA gives R3 and NAGOLE_TO_SHILPARAM gives R4.
            switch (route) {
                case MIYAPUR_TO_NAGOLE:
                    routeId="R1";
                    break;
                case MIYAPUR_TO_LBNAGAR:
                    routeId="R2";
                    break;
                case JBS_TO_FALAKNUMA:
                    routeId="R3";
                    break;
                case NAGOLE_TO_SHILPARAM:
                    routeId="R4";
                    break;

            }
            stations=trainFareDBHelper.getStationsOnRoute(routeId);

        }
    }
    /**
     * Setup tabs for Routes detail activity, first item Routes and second Map
     */

    private void setupTabs() {

        final TabLayout tabLayout = findViewById(R.id.tab_layout);

        // Tabs are added in page order, so position 0 is route details and position 1 is the map.
        // The adapter gets the tab count, 2, as its page count.
        TabLayout.Tab routeTabItem = tabLayout.newTab().setText("Route Details");
        tabLayout.addTab(routeTabItem);


        TabLayout.Tab mapTabItem = tabLayout.newTab().setText("Map");
        tabLayout.addTab(mapTabItem);


        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // These key strings are the contract with whatever RouteTabsAdapter builds from this
        // bundle. Both values are stored as Serializable: the ArrayList of stations and the enum.
        Bundle bundle = new Bundle();
        bundle.putSerializable("STATIONS_LIST_KEY", stations);
        bundle.putSerializable("ROUTE_ENUM_KEY",route);

        final ViewPager viewPager = findViewById(R.id.pager);
        RouteTabsAdapter tabAdapter = new RouteTabsAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), bundle);

        viewPager.setAdapter(tabAdapter);
        // This listener makes a swipe on the pager select the matching tab. The tab listener below
        // handles the other direction, so the two stay in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab paramTab) {
                // A tab's position equals its page index because the tabs were added in page
                // order.
                viewPager.setCurrentItem(paramTab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab paramTab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab paramTab) {

            }
        });

    }
    /**
     * Setup Toolbar
     */
    protected void setupToolbar() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The title follows the route enum, and the default case covers any other RouteType value.
        String title = "";

        switch (route) {
            case MIYAPUR_TO_NAGOLE:
                title = "Miyapur To Nagole";
                break;
            case MIYAPUR_TO_LBNAGAR:
                title = "Miyapur To LB Nagar";
                break;
            case JBS_TO_FALAKNUMA:
                title = "JBS To Falaknuma";
                break;
            case NAGOLE_TO_SHILPARAM:
                title = "Nagole To Shilparam";
                break;
            default:
                title = "Hyderabad Metro Route Details";
                break;
        }


        actionBar.setTitle(title);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_routes_detail);
        loadBannerAd();
        // readRouteFromIntent must run before setupTabs and setupToolbar, because both read route,
        // and setupTabs also reads stations.
        readRouteFromIntent();
        setupTabs();
        setupToolbar();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {

            // Up finishes this activity; any other item is passed to the superclass.
            case android.R.id.home:
                finish();
                result = true;
                break;


            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;

    }

}
