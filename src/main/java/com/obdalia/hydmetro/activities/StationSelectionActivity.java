/*
 * Lets the user choose a source and a destination station, then opens TravelDetailActivity for the
 * pair. The chosen ids live in sourceStationId and destinationStationId, and the two buttons show
 * the matching names. The ids are set by results from StationSelectionListActivity (request codes
 * 100 and 101), by tapping a history row, or by the swap icon. Search validates the ids, compares
 * the button text with names looked up in TrainFareRepository, saves the pair to HistoryPrefs and
 * starts the next screen. History is read in onCreate and again in onResume, reversed from the
 * order getHistory returns.
 */
package com.obdalia.hydmetro.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.obdalia.hydmetro.R;
import com.obdalia.hydmetro.adapters.PlaceAdapter;
import com.obdalia.hydmetro.adapters.TravelRoutesAdapter;
import com.obdalia.hydmetro.database.TrainFareRepository;
import com.obdalia.hydmetro.enums.EndpointType;
import com.obdalia.hydmetro.model.Station;
import com.obdalia.hydmetro.model.StationLabel;
import com.obdalia.hydmetro.storage.HistoryPrefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StationSelectionActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Created in loadStations, which onCreate calls before setupViews, so the history click
     * handler and the search branch can use it.
     */
    private TrainFareRepository dbHelper;

    /**
     * The full station list from the repository; both PlaceAdapters are built over this list.
     */
    private List<Station> stationList = new ArrayList<Station>();
    Button fromStationButton;
    Button toStationButton;

    ImageView cancelFromImage;
    ImageView cancelToImage;
    ImageView swapImage;

    Button searchButton;

    PlaceAdapter fromAdapter;
    PlaceAdapter toAdapter;

    TextView historyEmptyText;

    ListView historyListView;
    TravelRoutesAdapter historyAdapter;

    String pendingAction = null;


    /**
     * History records reversed from the stored order. A row position in historyListView is an
     * index into this list, which the item click handler depends on.
     */
    List<StationLabel> searchHistory = new ArrayList<StationLabel>();

    /**
     * Created by loadSearchHistory and reused by refreshHistory, so onCreate must call
     * loadSearchHistory before onResume runs.
     */
    HistoryPrefs historyDao;

    // Selected source and destination station ids
    private String sourceStationId;
    /**
     * Null means no station is chosen. The cancel icons set these back to null, and search rejects
     * null or empty values.
     */
    private String destinationStationId;

    /**
     * The current interstitial, replaced and re-requested each time one is closed.
     */
    private InterstitialAd interstitialAd;

    /**
     * Load history from pref store
     */
    private void loadSearchHistory() {
        historyDao = new HistoryPrefs(this);
        // The list returned by getHistory is reversed in place; a null or empty list is left as it
        // is. For example, stored [A, B, C] is held as [C, B, A].
        searchHistory = historyDao.getHistory();

        if (searchHistory != null && searchHistory.size() > 0) {
            Collections.reverse(searchHistory);
        }
    }


    private void loadBannerAd() {

        AdView adView = findViewById(R.id.adView);

        AdRequest.Builder adRequestBuilder=new AdRequest.Builder();
        // The request registers one test device id, so that device receives test ads.
        adView.loadAd(adRequestBuilder.addTestDevice("24DEE48F48DEF8D3BA3E012BF0491F6F").build());


    }

    private void setupViews() {

        // refreshHistory makes this label visible only when history has entries.
        this.historyEmptyText = findViewById(R.id.txtYourSearches);

        Typeface regularFont = Typeface.createFromAsset(getAssets(), getString(R.string.font_roboto_regular));
        //Initialize ListView with History
        this.historyListView = findViewById(R.id.historyListView);
        // The adapter receives the list that loadSearchHistory read, so that call must come before
        // setupViews.
        this.historyAdapter = new TravelRoutesAdapter(this, this.searchHistory);
        this.historyListView.setAdapter(this.historyAdapter);

        this.fromStationButton = findViewById(R.id.etFromStation);
        this.fromStationButton.setTypeface(regularFont);
        this.fromAdapter = new PlaceAdapter(this, this.stationList);

        this.historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                // In a StationLabel, name holds the source id and code holds the destination id,
                // matching how saveSearch writes the record.
                StationLabel stationlabel = StationSelectionActivity.this.searchHistory.get(position);

                // The buttons get the station names from the repository, while the ids go into the
                // fields below. Search later checks that the button text and the ids still agree.
                fromStationButton.setText(dbHelper.getStationName(stationlabel.name));
                fromStationButton.setBackgroundResource(R.drawable.edit_txt_selected_bg);
                toStationButton.setText(dbHelper.getStationName(stationlabel.code));
                toStationButton.setBackgroundResource(R.drawable.edit_txt_selected_bg);

                fromStationButton.clearFocus();
                toStationButton.clearFocus();

                cancelToImage.setVisibility(View.VISIBLE);
                cancelFromImage.setVisibility(View.VISIBLE);

                sourceStationId = stationlabel.name;
                destinationStationId = stationlabel.code;

            }
        });
        // This activity is the single click listener for both station buttons, the cancel and swap
        // icons, and search; onClick dispatches on the view id.
        this.fromStationButton.setOnClickListener(this);

        this.toStationButton = findViewById(R.id.etToStation);
        this.toStationButton.setTypeface(regularFont);
        this.toAdapter = new PlaceAdapter(this, this.stationList);

        this.toStationButton.setOnClickListener(this);

        this.cancelFromImage = findViewById(R.id.imgCancelFrom);
        // The cancel icons start hidden and are shown once their station is set.
        this.cancelFromImage.setVisibility(View.INVISIBLE);
        this.cancelFromImage.setOnClickListener(this);

        this.cancelToImage = findViewById(R.id.imgCancelTo);
        this.cancelToImage.setVisibility(View.INVISIBLE);
        this.cancelToImage.setOnClickListener(this);

        this.swapImage = findViewById(R.id.imgSwap);
        this.swapImage.setOnClickListener(this);

        this.searchButton = findViewById(R.id.btnSearch);
        this.searchButton.setOnClickListener(this);
        this.searchButton.setTypeface(regularFont);
    }

    private void refreshHistory() {
        // Reloads the history from prefs on each resume, so a search saved before leaving appears
        // on return. The adapter gets the new reversed list only when it is non-empty; otherwise
        // only the label's visibility changes.
        this.searchHistory = this.historyDao.getHistory();

        if (this.searchHistory != null && this.searchHistory.size() > 0) {
            Collections.reverse(this.searchHistory);

            this.historyAdapter.setRoutes(this.searchHistory);
            this.historyAdapter.notifyDataSetChanged();
            this.historyEmptyText.setVisibility(View.VISIBLE);
        } else {
            this.historyEmptyText.setVisibility(View.INVISIBLE);
        }
    }



    /**
     * Builds an interstitial for the ad unit id from resources. Only onAdClosed acts, calling
     * reloadInterstitialAd to build and request a replacement.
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
     * Both builds and requests the replacement, so a closed ad is followed by a new one already
     * loading.
     */
    private void reloadInterstitialAd() {
      interstitialAd = createInterstitialAd();
        requestInterstitialAd();
    }

    /**
     * Persist Search record into pref store
     */
    private void saveSearch() {

        // The source id goes in name and the destination id in code, the same layout the history
        // click handler reads back.
        StationLabel stationLabel = new StationLabel();
        stationLabel.name = sourceStationId;
        stationLabel.code = destinationStationId;


        // A separate HistoryPrefs instance writes the record. refreshHistory reads it through
        // historyDao on the next resume.
        HistoryPrefs historyDao = new HistoryPrefs(this);
        historyDao.addHistory(stationLabel);

    }

    // Open Travel Details Activity for the selected stations
    private void openTravelDetails() {

        Intent travelDetailIntent = new Intent(this, TravelDetailActivity.class);

        Bundle bundle = new Bundle();
        // Station ids are passed under these keys, not display names.
        bundle.putString("from_station_info", this.sourceStationId);
        bundle.putString("to_station_info", this.destinationStationId);

        travelDetailIntent.putExtras(bundle);
        startActivity(travelDetailIntent);

    }

    /**
     * Load stations
     *
     * @return all stations
     */
    public List<Station> loadStations() {
        dbHelper = new TrainFareRepository(getApplicationContext(), null, null);
        // Assigns stationList as well as returning it, so the field used by the PlaceAdapters
        // holds the same list.
        return this.stationList = dbHelper.getAllStations();
    }

    /**
     * Setup Toolbar
     */
    protected void setupToolbar() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        actionBar.setTitle("Travel Details");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled picks change nothing. Request code 100 is the source pick and 101 the
        // destination pick, matching the startActivityForResult calls in onClick. Each result
        // carries the display name under stationName and the id under sId.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case 100:
                    fromStationButton.setText(data.getStringExtra("stationName"));
                    fromStationButton.setBackgroundResource(R.drawable.edit_txt_selected_bg);
                    sourceStationId = data.getStringExtra("sId");
                    this.cancelFromImage.setVisibility(View.VISIBLE);
                    break;
                case 101:
                    toStationButton.setText(data.getStringExtra("stationName"));
                    toStationButton.setBackgroundResource(R.drawable.edit_txt_selected_bg);
                    destinationStationId = data.getStringExtra("sId");
                    this.cancelToImage.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        Intent intent = null;

        switch (viewId) {

            case R.id.etFromStation:


                intent = new Intent(this, StationSelectionListActivity.class);
                // Sends the endpoint type and the currently chosen id under sId; the id is null if
                // nothing has been picked yet.
                intent.putExtra("sourceAndDestinationTypeEnum", EndpointType.SOURCE);
                intent.putExtra("sId", sourceStationId);

                startActivityForResult(intent, 100);
                break;

            case R.id.etToStation:

                intent = new Intent(this, StationSelectionListActivity.class);
                intent.putExtra("sourceAndDestinationTypeEnum", EndpointType.DESTINATION);
                intent.putExtra("sId", destinationStationId);

                startActivityForResult(intent, 101);
                break;

            case R.id.imgCancelFrom:
                // Text and id are cleared together so the button and the field stay in step.
                this.fromStationButton.setText("");
                this.sourceStationId = null;
                this.cancelFromImage.setVisibility(View.INVISIBLE);
                break;

            case R.id.imgCancelTo:
                this.toStationButton.setText("");
                this.destinationStationId = null;
                this.cancelToImage.setVisibility(View.INVISIBLE);
                break;

            case R.id.btnSearch:



                // The checks run in order: both ids missing, source missing, destination missing,
                // same station, then the name checks below. Ids are compared ignoring case; for
                // example, equal source and destination ids show Select Different Stations.
                if (TextUtils.isEmpty(this.sourceStationId) && TextUtils.isEmpty(this.destinationStationId)) {
                    Toast.makeText(this, "Please select Source and Destination Stations", Toast.LENGTH_LONG).show();

                } else if (TextUtils.isEmpty(this.sourceStationId)) {
                    Toast.makeText(this, "Please select Source Station", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(this.destinationStationId)) {
                    Toast.makeText(this, "Please select Destination Station", Toast.LENGTH_LONG).show();
                } else if (this.sourceStationId.equalsIgnoreCase(this.destinationStationId)) {
                    Toast.makeText(this, "Select Different Stations", Toast.LENGTH_LONG).show();
                } else {

                    // Look up the station names from db again
                    String sourceStationName = dbHelper.getStationName(this.sourceStationId);
                    // Names are fetched again for both ids so they can be compared, ignoring case,
                    // with the current button text.
                    String destinationStationName = dbHelper.getStationName(this.destinationStationId);

                    // The outer test passes if either button's text matches the name for its id.
                    // The nested tests then require both to match, checking the source first. For
                    // example, a matching source with an empty destination button reports the
                    // destination message.
                    if ((!TextUtils.isEmpty(this.fromStationButton.getText().toString()) && sourceStationName.equalsIgnoreCase(this.fromStationButton.getText().toString())) ||
                            (!TextUtils.isEmpty(this.toStationButton.getText().toString()) && destinationStationName.equalsIgnoreCase(this.toStationButton.getText().toString()))) {


                        if ((!TextUtils.isEmpty(this.fromStationButton.getText().toString()) && sourceStationName.equalsIgnoreCase(this.fromStationButton.getText().toString()))) {

                            if ((!TextUtils.isEmpty(this.toStationButton.getText().toString()) && destinationStationName.equalsIgnoreCase(this.toStationButton.getText().toString()))) {


                                // History is written before the next screen opens, so
                                // refreshHistory shows the new entry on return.
                                this.saveSearch();
                                this.openTravelDetails();

                            } else {
                                Toast.makeText(this, "Please select Proper Destination Station", Toast.LENGTH_LONG).show();
                            }

                        } else {
                            Toast.makeText(this, "Please select Proper Source Station", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        Toast.makeText(this, "Please select Proper Source and Destination Stations", Toast.LENGTH_LONG).show();
                    }


                }
                break;

            case R.id.imgSwap:

                // Ids and button texts are swapped together. Each cancel icon follows whether its
                // new text is empty; for example, swapping a set source with an empty destination
                // hides the source icon and shows the destination icon.
                String tempStationId = sourceStationId;
                sourceStationId = destinationStationId;
                destinationStationId = tempStationId;

                String fromName = fromStationButton.getText().toString();
                String toName = toStationButton.getText().toString();

                this.fromStationButton.setText(toName);
                this.toStationButton.setText(fromName);

                this.cancelFromImage.setVisibility(TextUtils.isEmpty(toName) ? View.INVISIBLE : View.VISIBLE);
                this.cancelToImage.setVisibility(TextUtils.isEmpty(fromName) ? View.INVISIBLE : View.VISIBLE);
                break;

            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_selection);
        // Order matters. loadStations sets dbHelper and stationList, loadSearchHistory sets
        // historyDao and searchHistory, and setupViews then builds the adapters and handlers that
        // use them.
        loadStations();
        loadBannerAd();

        setupToolbar();
        loadSearchHistory();
        setupViews();

        // The field must be assigned before requestInterstitialAd calls loadAd on it.
        interstitialAd=createInterstitialAd();
        requestInterstitialAd();



    }

    // Actions on option menu
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {

            // Up finishes this activity; any other item is passed to the superclass.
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


    @Override
    protected void onResume() {
        super.onResume();

        // Runs after onCreate and on every return to this screen, for example from
        // TravelDetailActivity, re-reading the saved history.
        refreshHistory();

    }

    @Override
    protected void onStart() {
        super.onStart();


    }
}
