/*
 * Shows an about screen of metro text sections in one shared font, with a share icon, a banner ad
 * and a toolbar titled About. onCreate sets the layout, then setupViews looks up the text views
 * and icon and applies the font, and setupToolbar installs the toolbar. The activity is the share
 * icon's click listener, and onClick passes a tap on that icon to ShareHelper.share.
 */
package com.obdalia.hydmetro.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.obdalia.hydmetro.R;
import com.obdalia.hydmetro.stations.ShareHelper;

public class HydMetroAboutActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Each view is assigned once in setupViews and used there only to apply the typeface.
     */
    TextView hydMetroTitle, phaseOneTitle, phaseOneDetails, backgroundDetails, stageOneTitle, stageOneDetails, phaseTwoTitle, phaseTwoDetails;
    ImageView shareButton;

    private void setupViews()
    {
        // The asset path comes from the font_open_sans_regular string, and this one Typeface
        // object goes to all eight text views.
        Typeface typeface = Typeface.createFromAsset(getAssets(), getString(R.string.font_open_sans_regular));

        shareButton = findViewById(R.id.imgShare);
        // Registering the activity as listener sends the tap to onClick below, which chooses its
        // action by view ID.
        shareButton.setOnClickListener(this);

        hydMetroTitle=findViewById(R.id.txtHydMetro);
        phaseOneTitle=findViewById(R.id.txtPhaseOne);
        backgroundDetails=findViewById(R.id.txtBackGroundDetails);
        phaseOneDetails=findViewById(R.id.txtPhaseOneDetails);
        stageOneTitle=findViewById(R.id.txtStageOne);
        stageOneDetails=findViewById(R.id.txtStageOneDetails);
        phaseTwoTitle=findViewById(R.id.txtPhaseTwo);
        phaseTwoDetails=findViewById(R.id.txtPhaseTwoDetails);

        backgroundDetails.setTypeface(typeface);
        hydMetroTitle.setTypeface(typeface);
        phaseOneTitle.setTypeface(typeface);
        phaseOneDetails.setTypeface(typeface);
        stageOneTitle.setTypeface(typeface);
        stageOneDetails.setTypeface(typeface);
        phaseTwoTitle.setTypeface(typeface);
        phaseTwoDetails.setTypeface(typeface);
    }

    private void loadBannerAd() {
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("24D6676F3F3F0947535E93A2B1E1EBB3")
                .build();
        adView.loadAd(adRequest);
    }

    /**
     * Makes the toolbar the action bar, shows the up arrow and sets the title that this screen
     * displays.
     */
    protected void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        actionBar.setTitle("About");
    }

    /**
     * Dispatches on the clicked view's ID. Only the share icon has a case, so a click from any
     * other view routed here does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.imgShare:
            {
                ShareHelper.share(this);
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hyd_metro_about);
        loadBannerAd();
        setupViews();
        setupToolbar();
        loadBannerAd();
    }

    /**
     * The up arrow finishes this screen, and other menu items go to the superclass.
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
