/*
 * Shows a static screen: onCreate inflates the layout, loads a banner ad, applies a typeface read
 * from assets to the txtPhaseTwo label, and sets up a toolbar whose up arrow closes the screen.
 */
package com.obdalia.hydmetro.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.obdalia.hydmetro.R;

public class PhaseTwoActivity extends AppCompatActivity {

    /**
     * The typeface asset path comes from a string resource. This must run after setContentView,
     * because findViewById only finds views in the inflated layout.
     */
    private void applyFont()
    {
        Typeface regularFont = Typeface.createFromAsset(getAssets(),getString(R.string.font_roboto_regular));
        TextView plannedLabel = findViewById(R.id.txtPhaseTwo);
        plannedLabel.setTypeface(regularFont);

    }
    private void loadBannerAd() {

        AdView adView = findViewById(R.id.adView);

        // The request registers one test device id, so that device receives test ads instead of
        // live ones.
        AdRequest.Builder adRequestBuilder=new AdRequest.Builder();
        adView.loadAd(adRequestBuilder.addTestDevice("24DEE48F48DEF8D3BA3E012BF0491F6F").build());


    }
    /**
     * Setup Toolbar
     */
    protected void setupToolbar() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Enabling the up arrow makes the toolbar send android.R.id.home, which
        // onOptionsItemSelected handles.
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }


        actionBar.setTitle("Phase 2");

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because each helper below looks up its views in it.
        setContentView(R.layout.activity_phase_two);
        loadBannerAd();
        applyFont();

        setupToolbar();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // Up navigation finishes this activity and returns to the screen that launched it. Any
        // other item is passed to the superclass.
        switch (item.getItemId()) {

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
