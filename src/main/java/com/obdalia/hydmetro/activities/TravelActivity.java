package com.obdalia.hydmetro.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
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
import com.obdalia.hydmetro.model.Station;
import com.obdalia.hydmetro.model.StationLabel;
import com.obdalia.hydmetro.storage.HistoryPrefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Primary station-picker screen where users select a source and destination
 * metro station using autocomplete dropdowns.
 *
 * <p>Features:
 * <ul>
 *   <li>AutoCompleteTextViews for source and destination with
 *       {@link PlaceAdapter} for suggestions</li>
 *   <li>Clear (x) buttons to reset each field individually</li>
 *   <li>Swap button to exchange source and destination</li>
 *   <li>Search button to navigate to {@link TravelDetailActivity}</li>
 *   <li>"Your Searches" history panel showing past routes from
 *       {@link HistoryPrefs}</li>
 *   <li>An interstitial ad that is kept loaded</li>
 * </ul>
 *
 * @see TravelDetailActivity
 * @see HistoryPrefs
 * @see PlaceAdapter
 */
public class TravelActivity extends AppCompatActivity implements
        View.OnClickListener,
        View.OnFocusChangeListener {

    // Interstitial Ad
    private InterstitialAd interstitialAd;

    AutoCompleteTextView fromStationSelected;
    AutoCompleteTextView toStationSelected;

    PlaceAdapter fromSuggestionAdapter;
    PlaceAdapter toSuggestionAdapter;

    ImageView clearFromButton;
    ImageView clearToButton;

    ImageView swapButton;
    Button searchButton;

    /**
     * Both are null until a station is chosen, and they are reset to null whenever their field is
     * cleared.
     */
    String sourceStationId, destinationStationId;

    private List<Station> stations = new ArrayList<>();

    HistoryPrefs historyStore;
    TravelRoutesAdapter historyAdapter;
    ListView historyListView;
    String lastQuery = null;

    TextView historyLabel;

    private TrainFareRepository stationDatabase;

    List<StationLabel> recentSearches = new ArrayList<>();

    /**
     * Loads saved search history and reverses
     * the list so the most recent entry appears at the top.
     */
    private void loadRecentSearches() {
        historyStore = new HistoryPrefs(this);
        recentSearches = historyStore.getHistory();

        // The list is reversed in place, so the stored order is shown back to front. A null or
        // empty result is left untouched.
        if (recentSearches != null && recentSearches.size() > 0) {
            Collections.reverse(recentSearches);
        }
    }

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
     * Sets up all UI views:
     * <ul>
     *   <li>History ListView with click-to-fill behaviour</li>
     *   <li>From and To AutoCompleteTextViews with adapters, clear buttons,
     *       and OnItemClick to store selected station IDs</li>
     *   <li>Swap, Search, and Clear buttons with click listeners</li>
     * </ul>
     */
    private void setupViews() {
        /* Header */
        historyLabel = findViewById(R.id.txtYourSearches);

        Typeface typeFaceRobotoRegular = Typeface.createFromAsset(getAssets(), getString(R.string.font_roboto_regular));

        /* List of most recent searches */
        historyListView = findViewById(R.id.historyListView);
        historyAdapter = new TravelRoutesAdapter(this, recentSearches);
        historyListView.setAdapter(historyAdapter);

        historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes recentSearches in its reversed, displayed order. refreshHistory
                // hands the same list object to the adapter so the two stay aligned.
                StationLabel routeHistory = recentSearches.get(position);
                // In a saved route, name holds the source id and code holds the destination id,
                // the same way saveSearch writes them.
                fromStationSelected.setText(stationDatabase.getStationName(routeHistory.name));
                toStationSelected.setText(stationDatabase.getStationName(routeHistory.code));

                fromStationSelected.clearFocus();
                toStationSelected.clearFocus();

                clearToButton.setVisibility(View.VISIBLE);
                clearFromButton.setVisibility(View.VISIBLE);

                // The ids are set after setText. setText triggers afterTextChanged, which nulls an
                // id only when the text is empty, so assigning last keeps the ids even if a name
                // lookup returns empty text.
                sourceStationId = routeHistory.name;
                destinationStationId = routeHistory.code;
            }
        });

        /* From Station selection */
        fromStationSelected = findViewById(R.id.etFromStation);
        fromStationSelected.setOnFocusChangeListener(this);
        fromStationSelected.setTypeface(typeFaceRobotoRegular);

        fromSuggestionAdapter = new PlaceAdapter(TravelActivity.this, stations);
        // A threshold of 1 shows suggestions from the first typed character.
        fromStationSelected.setThreshold(1);
        fromStationSelected.setAdapter(fromSuggestionAdapter);

        fromStationSelected.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Station sourceStation = fromSuggestionAdapter.getPlace(position);
                // The id is later compared and looked up on search.
                sourceStationId = sourceStation.id;
                clearFromButton.setVisibility(View.VISIBLE);
            }
        });

        fromStationSelected.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying a field also drops its id. Editing it to other non-empty text keeps the
                // old id, which the name check on search then rejects.
                if (TextUtils.isEmpty(s.toString())) {
                    clearFromButton.setVisibility(View.INVISIBLE);
                    sourceStationId = null;
                }
            }
        });

        /* To Station selection */
        toStationSelected = findViewById(R.id.etToStation);
        toStationSelected.setOnFocusChangeListener(this);
        toStationSelected.setTypeface(typeFaceRobotoRegular);

        toSuggestionAdapter = new PlaceAdapter(TravelActivity.this, stations);
        toStationSelected.setThreshold(1);
        toStationSelected.setAdapter(toSuggestionAdapter);

        toStationSelected.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Station destinationStation = toSuggestionAdapter.getPlace(position);
                destinationStationId = destinationStation.id;
                clearToButton.setVisibility(View.VISIBLE);
            }
        });

        toStationSelected.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    clearToButton.setVisibility(View.INVISIBLE);
                    destinationStationId = null;
                }
            }
        });

        /* Clear From Text Box button */
        clearFromButton = findViewById(R.id.imgCancelFrom);
        // The clear buttons start hidden. They are shown only after a pick, a history fill, or a
        // swap that leaves text in the field.
        clearFromButton.setVisibility(View.INVISIBLE);
        clearFromButton.setOnClickListener(this);
        /* Clear To Text Box button */
        clearToButton = findViewById(R.id.imgCancelTo);
        clearToButton.setVisibility(View.INVISIBLE);
        clearToButton.setOnClickListener(this);
        /* Swap button */
        swapButton = findViewById(R.id.imgSwap);
        swapButton.setOnClickListener(this);

        /* Search button */
        searchButton = findViewById(R.id.btnSearch);
        searchButton.setOnClickListener(this);
        searchButton.setTypeface(typeFaceRobotoRegular);

    }

    /**
     * Refreshes the recent-searches list after returning from another
     * activity (e.g., after a search is performed).
     * Shows the "Your Searches" label only when data exists.
     */
    private void refreshHistory() {
        // This runs on every resume, including the first right after onCreate, so the list is
        // re-read after returning from a search.
        recentSearches = historyStore.getHistory();

        if (recentSearches != null && recentSearches.size() > 0) {
            Collections.reverse(recentSearches);
            historyAdapter.setRoutes(recentSearches);
            historyAdapter.notifyDataSetChanged();
            historyLabel.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the label keeps its space in the layout.
            historyLabel.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Creates an interstitial ad instance and registers a listener
     * that recreates and re-loads the ad.
     *
     * @return a new {@link InterstitialAd}
     */
    private InterstitialAd createInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Each callback replaces the ad with a new one and loads it. Unlike the older
                // screen, no picker opens here.
                reloadInterstitialAd();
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
     * Creates a new interstitial ad and loads it.
     */
    private void reloadInterstitialAd() {
        // The new instance carries its own listener, so the reload cycle repeats.
        interstitialAd = createInterstitialAd();
        loadAdRequest();
    }

    /**
     * Saves a copy of the current search as recent history
     * via {@link HistoryPrefs}.
     */
    private void saveSearch() {
        // name holds the source id and code holds the destination id. The history click handler
        // reads them in that order.
        StationLabel route = new StationLabel();
        route.name = sourceStationId;
        route.code = destinationStationId;

        HistoryPrefs sfs = new HistoryPrefs(TravelActivity.this);
        sfs.addHistory(route);
    }

    /**
     * Launches {@link TravelDetailActivity} with the selected
     * source and destination station IDs as bundle extras.
     */
    private void openTravelDetails() {
        Intent detailActivityIntent = new Intent(this, TravelDetailActivity.class);
        Bundle bundle = new Bundle();
        // These are the same extra keys StationSelectionOldActivity uses to launch
        // TravelDetailActivity.
        bundle.putString("from_station_info", sourceStationId);
        bundle.putString("to_station_info", destinationStationId);
        detailActivityIntent.putExtras(bundle);
        startActivity(detailActivityIntent);
    }


    /**
     * Reads the Metro Stations from the station database and assigns
     * them to the {@code stations} field.
     */
    public List<Station> loadStationList() {
        // The repository is built with the application context, not this activity.
        stationDatabase = new TrainFareRepository(getApplicationContext(), null, null);
        stations = stationDatabase.getOpenedStations();

        return stations;
    }

    /**
     * Sets up the action bar title to "Travel Details".
     */
    protected void setupToolbar() {
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        android.support.v7.app.ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            // Enable the Up button
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        actionBar.setTitle("Travel Details");
    }


    /**
     * Handles click events for the search, clear, and swap buttons.
     *
     * <p>{@link R.id#btnSearch} — validates source/destination, saves the
     * search to history, and opens travel details.
     * {@link R.id#imgCancelFrom} / {@link R.id#imgCancelTo} — clears the
     * corresponding field and hides the clear button.
     * {@link R.id#imgSwap} — swaps source and destination field values
     * and their associated ID fields.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgCancelFrom:
                fromStationSelected.setText("");
                sourceStationId = null;
                clearFromButton.setVisibility(View.INVISIBLE);
                break;
            case R.id.imgCancelTo:
                toStationSelected.setText("");
                destinationStationId = null;
                clearToButton.setVisibility(View.INVISIBLE);
                break;
            case R.id.imgSwap:
                // Swap underlying station IDs first
                String tempId = sourceStationId;
                sourceStationId = destinationStationId;
                destinationStationId = tempId;

                // Swap the visible text in both AutoCompleteTextViews
                String fromText = fromStationSelected.getText().toString();
                String toText = toStationSelected.getText().toString();

                fromStationSelected.setText(toText);
                toStationSelected.setText(fromText);

                // Close any open dropdowns
                fromStationSelected.dismissDropDown();
                toStationSelected.dismissDropDown();

                // Update clear-button visibility
                clearFromButton.setVisibility(TextUtils.isEmpty(toText) ? View.INVISIBLE : View.VISIBLE);
                clearToButton.setVisibility(TextUtils.isEmpty(fromText) ? View.INVISIBLE : View.VISIBLE);
                break;

            case R.id.btnSearch:
                // Both sides are checked first, so the user gets one combined message instead of
                // two.
                if (TextUtils.isEmpty(sourceStationId) && TextUtils.isEmpty(destinationStationId)) {
                    Toast.makeText(TravelActivity.this, "Please select Source and Destination Stations",
                            Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(sourceStationId)) {
                    Toast.makeText(TravelActivity.this, "Please select Source Station",
                            Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(destinationStationId)) {
                    Toast.makeText(TravelActivity.this, "Please select Destination Station",
                            Toast.LENGTH_LONG).show();
                } else {

                    // The comparison ignores case, so ids that differ only in case count as the
                    // same station.
                    if (sourceStationId.equalsIgnoreCase(destinationStationId)) {
                        Toast.makeText(TravelActivity.this, "Select Different Stations",
                                Toast.LENGTH_LONG).show();
                    } else {

                        // getStationName maps the id back to the name that the dropdown or history
                        // put in the field.
                        String source = stationDatabase.getStationName(sourceStationId);

                        // Each side counts as proper only when its typed text is non-empty and
                        // equals the looked-up name, ignoring case. Text edited after a pick, such
                        // as a name cut short by one letter, fails here even though an id is still
                        // set.
                        String destination = stationDatabase.getStationName(destinationStationId);

                        // The typed text must match the names of the selected stations
                        if (!(!TextUtils.isEmpty(fromStationSelected.getText().toString()) && source.equalsIgnoreCase
                                (fromStationSelected.getText().toString())) && !(!TextUtils.isEmpty(toStationSelected.getText().toString())
                                && destination.equalsIgnoreCase(toStationSelected.getText().toString()))) {

                            // This branch is reached only when both sides fail the name check;
                            // otherwise one of the single-side messages below applies.
                            Toast.makeText(TravelActivity.this, "Please select Proper Source and Destination Stations",
                                    Toast.LENGTH_LONG).show();

                        } else if (!(!TextUtils.isEmpty(fromStationSelected.getText().toString()) && source.equalsIgnoreCase(fromStationSelected.getText().toString()))) {

                            Toast.makeText(TravelActivity.this, "Please select Proper Source Station",
                                    Toast.LENGTH_LONG).show();

                        } else if (!(!TextUtils.isEmpty(toStationSelected.getText().toString()) && destination.equalsIgnoreCase(toStationSelected.getText().toString()))) {

                            Toast.makeText(TravelActivity.this, "Please select Proper Destination Station",
                                    Toast.LENGTH_LONG).show();

                        } else {
                            // Saving happens only after every check passes, so stored routes
                            // always hold two non-empty, different ids.
                            saveSearch();
                            openTravelDetails();
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel);

        // This must run before setupViews, which passes stations to both PlaceAdapters. It also
        // sets stationDatabase, which the search and history handlers use.
        loadStationList();

        loadBannerAd();

        setupToolbar();

        // History must be loaded before setupViews builds the history adapter.
        loadRecentSearches();

        setupViews();

        interstitialAd = createInterstitialAd();
        loadAdRequest();
    }

    /**
     * Both fields share this listener, and any other view is ignored.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Change the EditText box background when focused
        if (hasFocus) {
            switch (v.getId()) {
                case R.id.etFromStation:
                    v.setBackgroundResource(R.drawable.edit_txt_border_color_bg);
                    break;
                case R.id.etToStation:
                    v.setBackgroundResource(R.drawable.edit_txt_border_color_bg);
                    break;
            }
        } else {
            switch (v.getId()) {
                case R.id.etFromStation:
                    v.setBackgroundResource(R.drawable.edit_txt_empty_bg);
                    break;
                case R.id.etToStation:
                    v.setBackgroundResource(R.drawable.edit_txt_empty_bg);
                    break;
            }
        }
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

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The history label's visibility is set only in refreshHistory, so it stays at its layout
        // default until this first runs.
        refreshHistory();
    }
}
