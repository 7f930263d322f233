/*
 * Acts as the app's home screen. Five main buttons each record a screen key in selectedScreen and
 * start their own activity; the nearest-stations button first checks that location is on and
 * otherwise asks the user to enable it. Four secondary buttons share this activity's
 * onClick(View), which dispatches on view id to rating, more apps, feedback and sharing helpers.
 * An interstitial ad is created and loaded in onCreate. When an ad closes, a new one is built and
 * loaded, and the screen named by selectedScreen is opened again.
 */
package com.obdalia.hydmetro.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.obdalia.hydmetro.R;
import com.obdalia.hydmetro.stations.DialogUtils;
import com.obdalia.hydmetro.stations.FeedbackUtils;
import com.obdalia.hydmetro.stations.MoreAppHelper;
import com.obdalia.hydmetro.stations.PlayStoreLauncher;
import com.obdalia.hydmetro.stations.ShareHelper;
import com.obdalia.hydmetro.update.UpdateChecker;

/**
 * The class itself is the click listener only for the four secondary buttons; each main button
 * gets its own anonymous listener.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    Button btnRoutes, btnTravel, btnNearestStations, btnFamousPlaces,btnNebulaCards;
    /**
     * Stays null until a main button is tapped, then holds the key of the last one tapped;
     * openSelectedScreen reads it after an ad closes.
     */
    String selectedScreen = null;

    /**
     * On KitKat and later, location counts as on when LOCATION_MODE is anything other than
     * LOCATION_MODE_OFF. On older versions it counts as on when the allowed-providers string is
     * non-empty, so an empty or null value gives false.
     */
    public static boolean isLocationEnabled(Context context) {
        boolean locationMode = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE)
                        != Settings.Secure.LOCATION_MODE_OFF;

            } catch (Settings.SettingNotFoundException e) {
                // When the setting is missing, locationMode keeps its initial false, so the device
                // is treated as having location off.
                e.printStackTrace();
            }

        }else {
            locationMode = !TextUtils.isEmpty(Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.LOCATION_PROVIDERS_ALLOWED));

        }

        return locationMode;
    }

    private void showStartupDialog() {
        UpdateChecker.checkForUpdate(this,false,null);
    }

    private void openUpdates() {
        startActivity(new Intent(this, UpdatesActivity.class));
    }

    private void setupButtons() {
        // The font is loaded once and applied to all five main buttons below.
        Typeface robotoBold = Typeface.createFromAsset(getAssets(),getString(R.string.font_roboto_bold));
        Button btnRateUs = findViewById(R.id.btnRateUs);
        Button btnMoreApp = findViewById(R.id.btnMoreApp);
        Button btnShare = findViewById(R.id.btnShare);
        Button btnFeedback = findViewById(R.id.btnFeedback);

        // Taps on these four buttons reach onClick(View), which chooses the action by view id.
        btnRateUs.setOnClickListener(this);
        btnMoreApp.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        btnFeedback.setOnClickListener(this);

        btnRoutes = findViewById(R.id.btnRoutes);
        btnRoutes.setTypeface(robotoBold);

        btnRoutes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each main listener stores its key before starting the activity, so
                // openSelectedScreen can reopen the same screen after an ad.
                selectedScreen = "ROUTES";
                Intent intent = new Intent(MainActivity.this, RoutesActivity.class);
                startActivity(intent);
            }
        });
        btnNearestStations = findViewById(R.id.btnNearestStations);
        btnNearestStations.setTypeface(robotoBold);

        btnNearestStations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedScreen = "NEAREST_STATIONS";
                // The key is stored even when location is off and the dialog is shown instead of
                // the screen.
                if (isLocationEnabled(MainActivity.this)) {
                    Intent intent = new Intent(MainActivity.this, NearestStationsActivity.class);
                    startActivity(intent);
                } else {
                    showLocationDialog();
                }

            }
        });


        btnFamousPlaces = findViewById(R.id.btnFamousPlaces);
        btnFamousPlaces.setTypeface(robotoBold);


        btnFamousPlaces.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                selectedScreen = "FAMOUS_PLACES";
                Intent intent = new Intent(MainActivity.this, FamousPlacesListActivity.class);
                startActivity(intent);
            }
        });


        btnNebulaCards = findViewById(R.id.btnNibulaCards);
        btnNebulaCards.setTypeface(robotoBold);


        btnNebulaCards.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                selectedScreen = "NIBULA_SMART_CARDS";
                Intent intent = new Intent(MainActivity.this, TicketActivity.class);
                startActivity(intent);
            }
        });

        btnTravel = findViewById(R.id.btnTravel);
        btnTravel.setTypeface(robotoBold);
        btnTravel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedScreen = "TIMINGS";
                Intent intent = new Intent(MainActivity.this,StationSelectionActivity.class);
                startActivity(intent);
            }
        });
    }

    private void showLocationDialog() {

        // Only the positive action is handled: it opens the system location settings, after which
        // the user has to tap the button again.
        DialogUtils.showDialog(MainActivity.this, "Enable Location!", "Please enable location service to find the nearest metro station.",
                "Enable", "Cancel", new DialogUtils.DialogCallback() {
                    @Override
                    public void onPositive() {
                        Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(myIntent);
                    }
                });

    }


    /**
     * This field is replaced after every ad close, and loadAd always loads whichever instance it
     * currently holds.
     */
    private InterstitialAd interstitialAd;

    private InterstitialAd createInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // The loaded and failed callbacks do nothing; only a close triggers further work.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
                MainActivity.this.onAdClosed();
            }
        });
        return interstitialAd;
    }

    /**
     * Must run after interstitialAd is assigned, because it calls loadAd on the field. Both
     * onCreate and onAdClosed create the ad first.
     */
    private void loadAd(){
        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        // Begin loading your interstitial.
        interstitialAd.loadAd(adRequest);
    }

    private void onAdClosed(){
        // A fresh ad is built and loaded before the chosen screen is reopened, so another one is
        // ready for the next time.
        interstitialAd = createInterstitialAd();
        loadAd();
        openSelectedScreen();
    }

    private void openSelectedScreen() {
        // Nothing has been chosen yet
        if (selectedScreen == null) {
            return;
        }

        // Only three keys map to a screen. For example, "FAMOUS_PLACES" or "NIBULA_SMART_CARDS"
        // hits default, intent stays null and nothing starts. "TIMINGS" starts TravelActivity.
        Intent intent = null;
        switch (selectedScreen)
        {
            case "ROUTES":
                intent = new Intent(MainActivity.this, RoutesActivity.class);
                break;
            case "TIMINGS":
                intent = new Intent(this, TravelActivity.class);
                break;

            case "NEAREST_STATIONS":
                intent = new Intent(MainActivity.this, NearestStationsActivity.class);
                break;

            default:
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }


    protected void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar here is the toolbar set on the previous line.
        getSupportActionBar().setDisplayShowHomeEnabled(true);

    }

    @Override
    public void onClick(View view) {
        // Only the four secondary buttons are registered with this listener; an id not matched
        // below is ignored.
        switch (view.getId()) {
            case R.id.btnRateUs:
                PlayStoreLauncher.launch(this);
                break;

            case R.id.btnMoreApp:
                MoreAppHelper.openMoreApps(this);
                break;

            case R.id.btnFeedback:
                FeedbackUtils.sendFeedback(this);
                break;

            case R.id.btnShare:
                ShareHelper.share(this);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Order matters at the end: createInterstitialAd must assign the field before loadAd uses
        // it.
        setupButtons();
        setupToolbar();
        showStartupDialog();
        interstitialAd = createInterstitialAd();
        loadAd();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the update item is handled, but true is returned for every item, so no selection is
        // passed on to the superclass.
        switch (item.getItemId()) {
            case R.id.update:
                openUpdates();
                break;
        }
        return true;
    }
}
