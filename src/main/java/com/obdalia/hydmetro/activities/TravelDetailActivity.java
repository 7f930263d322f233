package com.obdalia.hydmetro.activities;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.c;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.g;
import com.obdalia.hydmetro.R;
import com.obdalia.hydmetro.adapters.RoutePagerAdapter;

/**
 * Shows one journey in three tabs over a pager. Tabs are matched to pages by index, so the order
 * in which tabs are added decides which page each tab opens.
 */
public class TravelDetailActivity extends c {

    private g interstitialAd;
    Bundle extras;
    private String fromStation, toStation;
    String placeholder = null;

    /**
     * With no extras, both station fields stay null, and the pager adapter receives a null extras
     * bundle.
     */
    private void readIntentExtras() {
        extras = getIntent().getExtras();

        if (extras != null) {
            fromStation = extras.getString("from_station_info");
            toStation = extras.getString("to_station_info");
        }
    }

    private void loadBannerAd() {
        AdView mAdView = (AdView) findViewById(R.id.adView);
        c_2 adRequest = new c_2.a()
                .b("2459D79D5497E6793D1CC3319AFF846E")
                .a();
        mAdView.a(adRequest);
    }

    /**
     * Each call builds a new ad object. Its c() callback runs reloadInterstitial, which swaps the
     * field to a fresh instance and loads it.
     */
    private g createInterstitialAd() {
        g interstitialAd = new g(TravelDetailActivity.this);
        interstitialAd.a(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.a(new a_2() {
            @Override
            public void a(int i) {

            }

            @Override
            public void a() {

            }

            @Override
            public void c() {
                reloadInterstitial();
            }
        });

        return interstitialAd;
    }

    private void loadInterstitial() {
        c_2 adRequest = new c_2.a().c("android_studio:ad_template")
                .a();

        interstitialAd.a(adRequest);
    }

    /**
     * The field is replaced instead of reused, so later loads always go to the newest object.
     */
    private void reloadInterstitial() {
        interstitialAd = createInterstitialAd();
        loadInterstitial();

        checkPlaceholder();
    }

    private void checkPlaceholder() {
    }


    protected void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        a(toolbar);
        // Get a support ActionBar corresponding to this toolbar
        android.support.v7.app.a ab = g();
        // Enable the Up button
        if (ab != null) {
            ab.a(true);
        }
        ab.a("Travel Details");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_info);

        // The helpers below look views up by id, so they must stay after setContentView or the
        // lookups find nothing.
        readIntentExtras();
        loadBannerAd();
        setupToolbar();

        interstitialAd = createInterstitialAd();
        loadInterstitial();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        a(toolbar);

        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);

        tabLayout.a(tabLayout.a().a("Travel Details"));
        tabLayout.a(tabLayout.a().a("Map"));
        tabLayout.a(tabLayout.a().a("Timings"));
        tabLayout.setTabGravity(0);

        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        // The tab count is read after the three tabs are added, so the adapter gets 3. Tabs added
        // after this line do not reach the adapter.
        final RoutePagerAdapter adapter = new RoutePagerAdapter(f(), tabLayout.getTabCount(), extras);
        viewPager.setAdapter(adapter);
        // Swiping the pager moves the tab selection. The listener below covers the other
        // direction.
        viewPager.a(new TabLayout.f(tabLayout));

        tabLayout.setOnTabSelectedListener(new TabLayout.b() {
            @Override
            public void c(TabLayout.e tab) {

            }

            @Override
            public void a(TabLayout.e tab) {
                // Selecting a tab moves the pager to that tab's index.
                viewPager.setCurrentItem(tab.c());
            }

            @Override
            public void b(TabLayout.e tab) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up/Home closes this screen. Every other item goes to the default handling, and its
        // result is returned.
        boolean result = true;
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
