/*
 * Shows a screen with two buttons that open the phase one and phase two detail screens, under a
 * toolbar with an up arrow and above a banner ad. onCreate sets the layout, loads the banner,
 * installs the toolbar and wires the buttons, then builds and loads an interstitial ad. Each
 * button click records its choice in selectedPhase and starts the matching activity straight away.
 * When an interstitial is closed, onAdClosed swaps in a freshly loaded one and starts the activity
 * named by selectedPhase. That field is the only state shared between the click handlers and the
 * ad callback.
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

public class ConstructionPhasesActivity extends AppCompatActivity {
    Button phaseOneButton, phaseTwoButton;
    /**
     * Holds "PHASE ONE" or "PHASE TWO" once a button is clicked, and these strings must equal the
     * case labels in startSelectedPhase.
     */
    String selectedPhase = null;
    /**
     * Replaced with a new instance each time an ad closes, because onAdClosed builds a fresh one
     * before loading again.
     */
    private InterstitialAd interstitialAd;

    private void loadBannerAd() {
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new  AdRequest.Builder()
                .addTestDevice("24D6676F3F3F0947535E93A2B1E1EBB3")
                .build();
        adView.loadAd(adRequest);
    }

    private void setupPhaseButtons()
    {
        // One Typeface, loaded from the asset path held in the font_roboto_bold string, is shared
        // by both buttons.
        Typeface typeface = Typeface.createFromAsset(getAssets(), getString(R.string.font_roboto_bold));

        phaseOneButton = findViewById(R.id.btnPhaseOne);
        phaseOneButton.setTypeface(typeface);
        phaseOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before the activity starts so that a later ad close opens the same phase
                // again.
                selectedPhase="PHASE ONE";
                startActivity(new Intent(ConstructionPhasesActivity.this, PhaseOneActivity.class));
            }
        });

        phaseTwoButton = findViewById(R.id.btnPhaseTwo);
        phaseTwoButton.setTypeface(typeface);
        phaseTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPhase="PHASE TWO";
                startActivity(new Intent(ConstructionPhasesActivity.this, PhaseTwoActivity.class));
            }
        });
    }

    /**
     * Binds a new ad object to this activity using the unit ID from resources. It makes no request
     * until loadInterstitialAd runs.
     */
    private InterstitialAd createInterstitialAd(){
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        // The listener's onAdClosed forwards to this activity's onAdClosed. The other callbacks do nothing.
        interstitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
                ConstructionPhasesActivity.this.onAdClosed();
            }
        });

        return interstitialAd;
    }

    /**
     * Loads into whatever instance the interstitialAd field holds at that moment, so the field
     * must be assigned first, as onCreate and onAdClosed both do.
     */
    private void loadInterstitialAd(){
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template")
                .build();

        interstitialAd.loadAd(adRequest);
    }

    /**
     * Order matters here: the field is replaced before loadInterstitialAd, which reads the field,
     * and only after that is the chosen phase started.
     */
    private void onAdClosed(){
        interstitialAd = createInterstitialAd();
        loadInterstitialAd();
        startSelectedPhase();
    }

     /**
      * Turns the stored choice into an Intent for its activity. The case strings must match those
      * set in the click handlers.
      */
     private void startSelectedPhase()
     {
        Intent i=null;
        switch (selectedPhase)
        {
            case "PHASE ONE":
                i=new Intent(this, PhaseOneActivity.class);
                break;
            case "PHASE TWO":
                i=new Intent(this, PhaseTwoActivity.class);
                break;
        }
        startActivity(i);
     }

    /**
     * Installs the layout's toolbar as the action bar, shows the up arrow and sets the title. Taps
     * on the up arrow reach onOptionsItemSelected as android.R.id.home.
     */
    protected void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar is installed as the action bar before getSupportActionBar() is asked for it.
        setSupportActionBar(toolbar);
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        actionBar.setTitle("Construction Details");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construction_phasesactivity);
        loadBannerAd();
        setupToolbar();
        setupPhaseButtons();

        // The ad object is created after the buttons are wired and loaded at once, so a request is
        // already under way when the screen opens.
        interstitialAd = createInterstitialAd();
        loadInterstitialAd();
    }

    /**
     * The up arrow closes this screen with finish(), returning to the screen below it. Any other
     * item goes to the superclass, whose result is returned.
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
