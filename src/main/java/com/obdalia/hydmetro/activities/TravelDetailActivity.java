/*
 * Shows a route's details in three swiping tabs, with a banner ad and an interstitial ad. onCreate
 * reads the launching intent's extras, loads the banner, sets up the toolbar, and creates and
 * loads the interstitial. It then builds the tab strip and hands the same extras Bundle to
 * RoutePagerAdapter for the pages. The tab strip and the ViewPager are wired both ways, so a swipe
 * moves the selected tab and a tab tap moves the page.
 */
package com.obdalia.hydmetro.activities;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.obdalia.hydmetro.R;
import com.obdalia.hydmetro.adapters.RoutePagerAdapter;

public class TravelDetailActivity extends AppCompatActivity {

    /**
     * Holds the current interstitial. reloadInterstitial replaces it with a new instance after
     * each close, so no code should keep its own reference to an earlier one.
     */
    private InterstitialAd interstitialAd;
    /**
     * Stays null when the intent carries no extras, and onCreate passes it unchanged to the pager
     * adapter.
     */
    Bundle extras;
    private String fromStation, toStation;
    String placeholder = null;

    /**
     * Must run before the pager adapter is built in onCreate, because the adapter receives the
     * extras field read here.
     */
    private void readIntentExtras() {
        extras = getIntent().getExtras();

        if (extras != null) {
            fromStation = extras.getString("from_station_info");
            toStation = extras.getString("to_station_info");
        }
    }

    private void loadBannerAd() {
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("24D6676F3F3F0947535E93A2B1E1EBB3")
                .build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Each call builds a new ad object. Its onAdClosed callback runs reloadInterstitial, which swaps the
     * field to a fresh instance and loads it.
     */
    private InterstitialAd createInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(TravelDetailActivity.this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {
                // After each close the field is replaced by a new instance that has started
                // loading again.
                reloadInterstitial();
            }
        });

        return interstitialAd;
    }

    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template")
                .build();

        // Loads whatever instance the field holds, so a createInterstitialAd result must be
        // assigned to the field first, as both callers do.
        interstitialAd.loadAd(adRequest);
    }

    private void reloadInterstitial() {
        interstitialAd = createInterstitialAd();
        loadInterstitial();

        checkPlaceholder();
    }

    private void checkPlaceholder() {
    }


    protected void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Get a support ActionBar corresponding to this toolbar
        android.support.v7.app.ActionBar ab = getSupportActionBar();
        // Enable the Up button
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }
        ab.setTitle("Travel Details");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because loadBannerAd, setupToolbar and the tab setup all look up views
        // in this layout.
        setContentView(R.layout.activity_route_info);

        readIntentExtras();
        loadBannerAd();
        setupToolbar();

        interstitialAd = createInterstitialAd();
        loadInterstitial();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        final TabLayout tabLayout = findViewById(R.id.tab_layout);

        // Tabs are added in position order 0, 1, 2. The resulting count of 3 is what the pager
        // adapter receives, so its pages must follow this order.
        tabLayout.addTab(tabLayout.newTab().setText("Travel Details"));
        tabLayout.addTab(tabLayout.newTab().setText("Map"));
        tabLayout.addTab(tabLayout.newTab().setText("Timings"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = findViewById(R.id.pager);
        final RoutePagerAdapter adapter = new RoutePagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), extras);
        viewPager.setAdapter(adapter);
        // This listener moves the selected tab when a page is swiped. The tab listener below does
        // the reverse, so both stay at the same index.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        // The Up button finishes this activity and reports the event as handled. Every other item
        // goes to the superclass, and its result is returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                // Respond to the action bar's Up/Home button
                finish();
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
