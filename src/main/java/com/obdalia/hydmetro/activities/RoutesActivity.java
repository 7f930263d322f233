/*
 * Lists the metro routes as buttons. Each route button starts RouteDetailsListViewActivity with
 * its RouteType under IntentKeys.routeTypeKey. The all-routes button opens RoutesMapActivity.
 * onCreate also loads a banner ad, then creates and requests an interstitial ad whose close
 * callback replaces the field with a new instance through reloadInterstitialAd.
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
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.obdalia.hydmetro.R;
import com.obdalia.hydmetro.enums.RouteType;
import com.obdalia.hydmetro.stations.IntentKeys;

public class RoutesActivity extends AppCompatActivity {

    /**
     * Starts null and becomes "MAP" when the all-routes map button is clicked.
     */
    String selectedOption = null;



    Button miyapurToNagoleButton;
    Button miyapurToLbnagarButton;
    Button jbsToFalaknumaButton;
    Button nagoleToShilparamButton;
    Button allRoutesMapButton;

    TextView miyapurToNagoleLabel;
    TextView plannedLabel;

    /**
     * The current interstitial. onCreate creates and requests it, and the close callback replaces
     * it with a fresh instance.
     */
    private InterstitialAd interstitialAd;

    private void loadBannerAd()  {

        AdView adView = findViewById(R.id.adView);

        AdRequest.Builder adRequestBuilder=new AdRequest.Builder();
        // The request registers one test device id, so that device receives test ads.
        adView.loadAd(adRequestBuilder.addTestDevice("24DEE48F48DEF8D3BA3E012BF0491F6F").build());


    }
    /**
     * Setup buttons and assign click listeners
     */

    private void setupButtons() {
        // Both typefaces come from asset paths held in string resources: regular for the labels
        // and bold for the buttons.
        Typeface regularFont = Typeface.createFromAsset(getAssets(),getString(R.string.font_roboto_regular));
        Typeface boldFont = Typeface.createFromAsset(getAssets(),getString(R.string.font_roboto_bold));
        miyapurToNagoleLabel = findViewById(R.id.txtMiyprToNgl);
        miyapurToNagoleLabel.setTypeface(regularFont);

        plannedLabel = findViewById(R.id.txtPlanned);
        plannedLabel.setTypeface(regularFont);

        miyapurToLbnagarButton = findViewById(R.id.btnMiyapurToLbnagar);
        miyapurToLbnagarButton.setTypeface(boldFont);
        // The route buttons all build the same kind of intent and differ only in the RouteType
        // they put in the extras. The details screen maps that enum to a route id and a title.
        miyapurToLbnagarButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Bundle params = new Bundle();
                params.putSerializable(IntentKeys.routeTypeKey, RouteType.MIYAPUR_TO_LBNAGAR);

                Intent routeDetailsIntent = new Intent(RoutesActivity.this, RouteDetailsListViewActivity.class);
                routeDetailsIntent.putExtras(params);
                startActivity(routeDetailsIntent);

            }

        });

        miyapurToNagoleButton = findViewById(R.id.btnMiyapurToNagole);
        miyapurToNagoleButton.setTypeface(boldFont);
        miyapurToNagoleButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Bundle params = new Bundle();
                params.putSerializable(IntentKeys.routeTypeKey, RouteType.MIYAPUR_TO_NAGOLE);

                Intent routeDetailsIntent = new Intent(RoutesActivity.this, RouteDetailsListViewActivity.class);
                routeDetailsIntent.putExtras(params);
                startActivity(routeDetailsIntent);

            }

        });
        jbsToFalaknumaButton = findViewById(R.id.btnJbsToFalaknam);
        jbsToFalaknumaButton.setTypeface(boldFont);
        jbsToFalaknumaButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Bundle params = new Bundle();
                params.putSerializable(IntentKeys.routeTypeKey, RouteType.JBS_TO_FALAKNUMA);

                Intent routeDetailsIntent = new Intent(RoutesActivity.this, RouteDetailsListViewActivity.class);
                routeDetailsIntent.putExtras(params);
                startActivity(routeDetailsIntent);

            }

        });

        nagoleToShilparamButton = findViewById(R.id.btnNagoleToShilparam);
        nagoleToShilparamButton.setTypeface(boldFont);
        nagoleToShilparamButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Bundle params = new Bundle();
                params.putSerializable(IntentKeys.routeTypeKey, RouteType.NAGOLE_TO_SHILPARAM);

                Intent routeDetailsIntent = new Intent(RoutesActivity.this, RouteDetailsListViewActivity.class);
                routeDetailsIntent.putExtras(params);
                startActivity(routeDetailsIntent);

            }

        });
        allRoutesMapButton = findViewById(R.id.btnAllRoutesMap);
        allRoutesMapButton.setTypeface(boldFont);
        allRoutesMapButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                selectedOption = "MAP";

                // The map screen takes no extras; it always loads the same map.
                Intent routeMapIntent = new Intent(RoutesActivity.this, RoutesMapActivity.class);
                startActivity(routeMapIntent);

            }

        });
    }

    /**
     * Builds an interstitial bound to the ad unit id from resources. Of the listener callbacks,
     * only onAdClosed does anything: it calls reloadInterstitialAd. The returned ad has no request
     * yet, so loadAd must be called separately.
     */
    private InterstitialAd createInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdClosed() {
                reloadInterstitialAd();
            }
        });
        return interstitialAd;
    }
    private void requestInterstitialAd() {

        // The request agent string tags these requests as coming from the IDE ad template.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();


        interstitialAd.loadAd(adRequest);

    }



    /**
     * Replaces the field with a new interstitial built by createInterstitialAd; loadAd is not
     * called on it here.
     */
    private void reloadInterstitialAd() {
        interstitialAd = createInterstitialAd();
    }

    /**
     * Setup Toolbar
     */
    protected void setupToolbar() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Enabling the up arrow makes the toolbar send android.R.id.home, handled below.
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }


        actionBar.setTitle("Hyderabad Metro Routes");

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up only after the layout is set. The interstitial field must be
        // assigned before requestInterstitialAd, which calls loadAd on it.
        setContentView(R.layout.activity_routes);
        loadBannerAd();
        setupButtons();
        setupToolbar();

        interstitialAd=createInterstitialAd();
        requestInterstitialAd();

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // Up finishes this activity; any other item is passed to the superclass.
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
