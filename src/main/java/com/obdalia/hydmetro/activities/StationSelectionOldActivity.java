package com.obdalia.hydmetro.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.obdalia.hydmetro.R;
import com.obdalia.hydmetro.enums.EndpointType;

/**
 * Legacy station-selection screen with separate buttons for source and
 * destination stations (alternative to the autocomplete view used by
 * {@link TravelActivity}).
 *
 * <p>Tapping a button opens {@link StationSelectionListActivity} to pick
 * a station, and the result is shown on that button.
 * The user can then tap "Get Timings" to launch {@link TravelDetailActivity}.
 *
 * <p>Also keeps an interstitial ad loaded.  When its listener callback
 * fires, a new ad is requested and the picker for the pending
 * selection (SOURCE or DESTINATION) launches via
 * {@link #openPickerForSelection()}.
 *
 * @see StationSelectionListActivity
 * @see TravelActivity
 */
public class StationSelectionOldActivity extends AppCompatActivity {


    Button timingsButton;
    Button sourceButton;
    Button destinationButton;

    /**
     * Both are null until a station is picked for that side.
     */
    String sourceId, destinationId;
    String pendingSelection = null;

    private InterstitialAd interstitialAd;

    /**
     * Loads the banner ad into the {@code adView} placeholder.
     */
    private void loadBannerAd() {
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("2459D79D5497E6793D1CC3319AFF846E")
                .build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Sets up the "Get Timings" button with validation logic
     * and OnClickListeners for source and destination buttons,
     * each of which opens the station picker.
     */
    private void setupButtons() {

        sourceButton = findViewById(R.id.btnSourceStation);
        destinationButton = findViewById(R.id.btnDestinationStation);

        /* Get Timings */
        timingsButton = findViewById(R.id.btnGetTimings);

        /* Source Station Button */
        sourceButton = findViewById(R.id.btnSourceStation);
        sourceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This records which picker was opened last, so openPickerForSelection can reopen
                // the same side from the ad listener.
                pendingSelection = "SOURCE";
                Intent intent = new Intent(StationSelectionOldActivity.this, StationSelectionListActivity.class);
                intent.putExtra("sourceAndDestinationTypeEnum", EndpointType.SOURCE);
                // Request code 100 marks a source pick. It must match onActivityResult and
                // openPickerForSelection.
                StationSelectionOldActivity.this.startActivityForResult(intent, 100);
            }
        });

        /* Destination Station Button */
        destinationButton = findViewById(R.id.btnDestinationStation);
        destinationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingSelection = "DESTINATION";
                Intent intent = new Intent(StationSelectionOldActivity.this, StationSelectionListActivity.class);
                intent.putExtra("sourceAndDestinationTypeEnum", EndpointType.DESTINATION);
                // Request code 101 marks a destination pick. It must match onActivityResult and
                // openPickerForSelection.
                StationSelectionOldActivity.this.startActivityForResult(intent, 101);
            }
        });

        /* Get Timings */
        timingsButton = findViewById(R.id.btnGetTimings);

        timingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comparison ignores case, so ids that differ only in case count as the same
                // station.
                if (sourceId == null || destinationId == null) {
                    Toast.makeText(StationSelectionOldActivity.this, "Please select Source and Destination Stations",
                            Toast.LENGTH_LONG).show();
                } else if (sourceId.equalsIgnoreCase(destinationId)) {
                    Toast.makeText(StationSelectionOldActivity.this, "Select Different Stations",
                            Toast.LENGTH_LONG).show();
                } else {
                    openTravelDetails();
                }
            }
        });

    }

    /**
     * Launches {@link TravelDetailActivity} passing the selected
     * source and destination station IDs as bundle extras.
     */
    private void openTravelDetails() {

        Intent detailIntent = new Intent(this, TravelDetailActivity.class);
        Bundle bundle = new Bundle();
        // These are the same extra keys TravelActivity uses to launch TravelDetailActivity.
        bundle.putString("from_station_info", sourceId);
        bundle.putString("to_station_info", destinationId);
        detailIntent.putExtras(bundle);
        startActivity(detailIntent);
    }

    /**
     * Creates an interstitial ad instance and registers a listener
     * that recreates the ad and opens the pending station picker.
     *
     * @return a new {@link InterstitialAd}
     */
    private InterstitialAd createInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Each time this callback fires, a fresh ad is created and loaded, and the picker
                // for pendingSelection opens again.
                reloadInterstitialThenOpenPicker();
            }

            @Override
            public void onAdLoaded() {
                // Stub method
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Stub method
            }
        });
        return interstitialAd;
    }

    /**
     * Loads an ad request into the current interstitial ad.
     */
    private void loadAdRequest() {
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();

        interstitialAd.loadAd(adRequest);
    }

    /**
     * Creates a new interstitial ad and loads it, then calls
     * {@link #openPickerForSelection()} to launch the picker.
     */
    private void reloadInterstitialThenOpenPicker() {
        // A new instance replaces the old one. It carries its own listener, so the same cycle
        // repeats on the next callback.
        interstitialAd = createInterstitialAd();
        loadAdRequest();
        openPickerForSelection();
    }

    /**
     * Opens the {@link StationSelectionListActivity} for the pending
     * selection type (SOURCE or DESTINATION).
     */
    private void openPickerForSelection() {
        // Only "SOURCE" and "DESTINATION" open a picker; any other string does nothing.
        switch (pendingSelection) {
            case "SOURCE":
                Intent sourceIntent = new Intent(StationSelectionOldActivity.this, StationSelectionListActivity.class);
                sourceIntent.putExtra("sourceAndDestinationTypeEnum", EndpointType.SOURCE);
                startActivityForResult(sourceIntent, 100);
                break;
            case "DESTINATION":
                Intent destIntent = new Intent(StationSelectionOldActivity.this, StationSelectionListActivity.class);
                destIntent.putExtra("sourceAndDestinationTypeEnum", EndpointType.DESTINATION);
                startActivityForResult(destIntent, 101);
                break;
        }
    }

    /**
     * Sets up the action bar title to "Timings Details".
     */
    protected void setupToolbarTitle() {
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        android.support.v7.app.ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            // Enable the Up button
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        actionBar.setTitle("Timings Details");
    }

    /**
     * Handles the result from {@link StationSelectionListActivity}.
     *
     * <p>Extracts the station name and ID, and sets the appropriate
     * button text (source or destination) and corresponding ID field.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK leaves the previous station and button text as they
        // were.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                String selectedStation = data.getStringExtra("stationName");
                sourceButton.setText(selectedStation);
                // "sId" carries the station id.
                sourceId = data.getStringExtra("sId");
            }

            if (requestCode == 101) {
                String selectedStation = data.getStringExtra("stationName");
                destinationButton.setText(selectedStation);
                destinationId = data.getStringExtra("sId");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timings);

        loadBannerAd();
        setupToolbarTitle();
        setupButtons();

        // The ad is created once here; after that the listener replaces it after each callback.
        interstitialAd = createInterstitialAd();
        loadAdRequest();
    }

    /**
     * Handles the action bar Up/Home button by finishing the activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

}
