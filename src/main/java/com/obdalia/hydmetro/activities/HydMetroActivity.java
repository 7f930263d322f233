/*
 * Shows a menu with About and Construction buttons, plus a toolbar, a banner ad and an
 * interstitial ad. onCreate sets the layout, loads the banner, installs the toolbar and wires the
 * buttons, then builds and loads the interstitial. A button click records its choice in
 * selectedScreen and starts the matching activity at once. When an interstitial is closed,
 * onAdClosed replaces it with a newly loaded one and opens the screen named by selectedScreen.
 * That field is the state the click handlers and the ad callback share.
 */
package com.obdalia.hydmetro.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.obdalia.hydmetro.R;

public class HydMetroActivity extends AppCompatActivity {
    Button aboutButton, constructionButton;
    /**
     * Holds "ABOUT" or "CONSTRUCTION" after a click, and these strings must match the cases in
     * openSelectedScreen.
     */
    String selectedScreen = null;
    private InterstitialAd interstitialAd;

    private void setupButtons()
    {
        // A single Typeface from the asset path in the font_roboto_bold string is reused for both
        // buttons.
        Typeface typeface = Typeface.createFromAsset(getAssets(), getString(R.string.font_roboto_bold));

        aboutButton = findViewById(R.id.btnAbout);
        aboutButton.setTypeface(typeface);
        aboutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recorded before the activity starts so that an ad close later opens this same
                // screen.
                selectedScreen="ABOUT";
                startActivity(new Intent(HydMetroActivity.this, HydMetroAboutActivity.class));
            }
        });

        constructionButton = findViewById(R.id.btnConstruction);
        constructionButton.setTypeface(typeface);
        constructionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedScreen="CONSTRUCTION";
                startActivity(new Intent(HydMetroActivity.this, ConstructionPhasesActivity.class));
            }
        });
    }

    /**
     * Creates an ad bound to this activity with the resource unit ID. Nothing is requested until
     * loadInterstitialAd is called.
     */
    private InterstitialAd createInterstitialAd(){
        InterstitialAd interstitialAd = new  InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        // Only onAdClosed has a body. It forwards to onAdClosed so the next screen opens after the ad is
        // dismissed.
        interstitialAd.setAdListener(new  AdListener(){

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
                HydMetroActivity.this.onAdClosed();
            }
        });

        return interstitialAd;
    }

    /**
     * Loads into the instance the interstitialAd field holds right now, so callers must assign the
     * field first.
     */
    private void loadInterstitialAd(){
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template")
                .build();

        interstitialAd.loadAd(adRequest);
    }

    /**
     * The new ad must be stored in the field before loadInterstitialAd reads it. The chosen screen
     * opens only after that.
     */
    private void onAdClosed(){
        interstitialAd = createInterstitialAd();
        loadInterstitialAd();
        openSelectedScreen();
    }

    /**
     * Maps the stored choice to an Intent for its activity. The case labels must equal the strings
     * set by the button handlers.
     */
    private void openSelectedScreen()
    {
        Intent i=null;
        switch (selectedScreen)
        {
            case "ABOUT":
                i=new Intent(this, HydMetroAboutActivity.class);
                break;
            case "CONSTRUCTION":
                i=new Intent(this, ConstructionPhasesActivity.class);
                break;
        }
        startActivity(i);
    }

    private void loadBannerAd() {
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("24D6676F3F3F0947535E93A2B1E1EBB3")
                .build();
        adView.loadAd(adRequest);
    }

    /**
     * Installs the toolbar, turns on the up arrow that onOptionsItemSelected handles as
     * android.R.id.home, and sets the title.
     */
    protected void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is read after setSupportActionBar(toolbar), so the action bar returned is the toolbar just installed.
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        actionBar.setTitle("Hyderabad Metro Details");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hyd_metro);
        loadBannerAd();
        setupToolbar();
        setupButtons();

        // Built after the buttons are wired and loaded at once, so a request is in progress from
        // the screen's start.
        interstitialAd = createInterstitialAd();
        loadInterstitialAd();
    }

    /**
     * The up arrow finishes this screen, and other items fall through to the superclass, whose
     * result is returned.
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
