package com.obdalia.hydmetro.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.obdalia.hydmetro.R;
import com.obdalia.hydmetro.adapters.StationListAdapter;
import com.obdalia.hydmetro.database.TrainFareRepository;
import com.obdalia.hydmetro.enums.EndpointType;
import com.obdalia.hydmetro.model.Station;

import java.util.List;

/**
 * Activity that displays a list of metro stations for selection.
 * Reached from {@link StationSelectionOldActivity} when the user taps
 * either the source or destination button.
 *
 * <p>The pressed button type is tracked via {@link EndpointType}, which
 * is supplied as a serializable intent extra.  On item click, the station
 * name and id are returned to the calling activity via
 * {@code setResult(RESULT_OK, data)}.
 *
 * <p>A banner ad is displayed at the bottom of the screen.
 *
 * @see StationSelectionOldActivity
 * @see EndpointType
 */
public class StationSelectionListActivity extends AppCompatActivity {

    ListView stationListView;
    StationListAdapter adapter;
    /**
     * This holds the "sId" extra and is null when the caller sends none.
     */
    String stationId;
    EndpointType pickerType;
    private List<Station> stations;
    private TrainFareRepository database;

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
     * Initialises the ListView, creates a StationListAdapter with the stations
     * from the database, and passes the currently-selected station ID.
     */
    private void setupList() {
        stationListView = findViewById(R.id.sourceAndDestinationDetailListView);
        adapter = new StationListAdapter(StationSelectionListActivity.this, stationId, stations);
        stationListView.setAdapter(adapter);
    }

    /**
     * Sets the item-click listener on the station ListView.
     *
     * <p>When an opened station is tapped, the station name (English) and
     * id are packaged into an Intent result and the activity
     * finishes with {@code RESULT_OK}.
     *
     * <p>Stations not yet opened show a "under construction" toast and are
     * not selectable.
     */
    private void setupItemClick() {
        stationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes this activity's own stations list, so the adapter from
                // setupList must show that same list in the same order; otherwise the tapped row
                // and the returned station differ.
                Station station = stations.get(position);

                // Only opened stations are returned. Tapping any other station leaves the
                // activity open with no result set.
                if (!station.isOpened) {
                    String stationMessage = station.nameEnglish + " Metro Station is under construction.";

                    Toast.makeText(StationSelectionListActivity.this, stationMessage, Toast.LENGTH_LONG).show();
                } else {
                    Intent selectedStationIntent = new Intent();
                    // The English name is what the caller shows as its button text.
                    selectedStationIntent.putExtra("stationName", station.nameEnglish);
                    // Under "sId" the caller receives the station's id.
                    selectedStationIntent.putExtra("sId", station.id);

                    setResult(RESULT_OK, selectedStationIntent);
                    finish();
                }
            }
        });

    }

    /**
     * Reads the intent extras: the picker type (SOURCE / DESTINATION)
     * and the currently selected station ID.
     */
    public void readIntentExtras() {
        Intent intent = getIntent();

        // This key must match the one the caller passes to putExtra.
        pickerType = (EndpointType) intent.getSerializableExtra("sourceAndDestinationTypeEnum");
        stationId = intent.getStringExtra("sId");
    }

    /**
     * Sets up the action bar title based on the picker type.
     *
     * <ul>
     *   <li>{@link EndpointType#SOURCE} — "Select Source"</li>
     *   <li>{@link EndpointType#DESTINATION} — "Select Destination"</li>
     *   <li>any other value — "Hyderabad Metro Route Details" (fallback)</li>
     * </ul>
     */
    protected void setupToolbar() {
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        android.support.v7.app.ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            // Enable the Up button
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        switch (pickerType) {
            case SOURCE:
                actionBar.setTitle("Select Source");
                break;
            case DESTINATION:
                actionBar.setTitle("Select Destination");
                break;
            default:
                actionBar.setTitle("Hyderabad Metro Route Details");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_selection_list_detail);

        loadBannerAd();

        database = new TrainFareRepository(this,null,null);
        // The list must be loaded before setupList, because the adapter and the click listener
        // both read it.
        stations = database.getAllStations();

        // Extras must be read before setupList and setupToolbar, which use stationId and
        // pickerType.
        readIntentExtras();
        setupList();
        setupToolbar();
        setupItemClick();
    }

    /**
     * Handles the action bar Up/Home button (returns to
     * {@link StationSelectionOldActivity} without a result).
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        switch (item.getItemId()) {
            case android.R.id.home:
                setupItemClick();
                finish();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new repository is opened each time the activity starts, but the station list is only
        // read in onCreate.
        database = new TrainFareRepository(this, null, null);
    }
}
