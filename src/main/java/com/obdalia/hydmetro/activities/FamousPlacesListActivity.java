/*
 * Shows a list of famous places under a toolbar titled Famous Places, with a banner ad. onCreate
 * sets the layout, loads the banner, fills the list through FamousPlacesAdapter and then installs
 * the toolbar. The activity registers itself as the list's item click listener.
 */
package com.obdalia.hydmetro.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.obdalia.hydmetro.R;
import com.obdalia.hydmetro.adapters.FamousPlacesAdapter;

public class FamousPlacesListActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    FamousPlacesAdapter placesAdapter;
    ListView placesList;
    String[] places;

    private void loadBannerAd() {
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new  AdRequest.Builder()
                .addTestDevice("24D6676F3F3F0947535E93A2B1E1EBB3")
                .build();
        adView.loadAd(adRequest);
    }

    /**
     * Builds the adapter over the places array, binds it to the list view and sends row taps to
     * this activity's onItemClick.
     */
    private void setupList() {
        placesList = findViewById(R.id.listFamousPlaces);
        placesAdapter = new FamousPlacesAdapter(this,places);
        placesList.setAdapter(placesAdapter);
        placesList.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * Installs the toolbar as the action bar before reading it back, turns on the up arrow and
     * sets the screen title.
     */
    protected void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        actionBar.setTitle("Famous Places");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_famous_places);
        loadBannerAd();
        setupList();
        setupToolbar();
    }

    /**
     * The up arrow arrives as android.R.id.home and finishes this screen. Other items fall through
     * to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                result = true;
                break;
            }

            default: {
                result = super.onOptionsItemSelected(item);
                break;
            }
        }

        return result;
    }
}
