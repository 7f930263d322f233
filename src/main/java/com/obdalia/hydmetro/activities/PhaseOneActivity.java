/*
 * Shows a fixed information screen for the first phase. onCreate inflates activity_phase_one and
 * then, in order, starts the banner ad request, applies the regular font to the phase label and
 * installs the toolbar. Pressing the toolbar's up arrow finishes the activity.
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

/**
 * Static screen for the first phase: its corridors and the stretches opened first, a banner ad
 * and a toolbar with an up arrow.
 */
public class PhaseOneActivity extends AppCompatActivity {

    private void applyFont()
    {
        // The font file name comes from a string resource. The label txtPhaseOne must exist in
        // activity_phase_one.
        Typeface regularFont = Typeface.createFromAsset(getAssets(),getString(R.string.font_roboto_regular));
        TextView phaseLabel = findViewById(R.id.txtPhaseOne);
        phaseLabel.setTypeface(regularFont);
    }

    /**
     * The request is built with addTestDevice, so the device with that id is served test ads. The
     * adView id must exist in activity_phase_one.
     */
    private void loadBannerAd() {
        AdView adView = findViewById(R.id.adView);

        AdRequest.Builder adRequestBuilder=new AdRequest.Builder();
        adView.loadAd(adRequestBuilder.addTestDevice("24DEE48F48DEF8D3BA3E012BF0491F6F").build());
    }

    /**
     * Setup Toolbar
     */
    protected void setupToolbar() {
        // The toolbar view becomes the support action bar. The action bar can be null when none is
        // set, so the title and up arrow are applied only when it exists.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("Phase 1");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phase_one);
        // The ad, font and toolbar steps look their views up by id in this layout.
        loadBannerAd();
        applyFont();
        setupToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
