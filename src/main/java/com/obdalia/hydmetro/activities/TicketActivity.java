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
 * Activity that displays the metro fare / ticket pricing information.
 * <p>
 * It applies the {@code font_trebuchet} typeface to all text views
 * and shows a {@link com.google.android.gms.ads.AdView} banner ad.
 */
public class TicketActivity extends AppCompatActivity {

    /**
     * Loads and applies the Trebuchet font to all ticket-related text views.
     * The font file name is obtained from the {@code font_trebuchet} string resource.
     */
    private void setupTicketFonts() {
        // The asset path comes from a string resource, so the font can be changed without a code
        // edit. createFromAsset throws if no asset has that name.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), getString(R.string.font_trebuchet));
        // Every id below must exist in activity_ticket. A missing one gives null, and the
        // setTypeface call after it fails.
        TextView byDistanceText = findViewById(R.id.txtTicketDetails);
        byDistanceText.setTypeface(typeFace);
        TextView distanceText = findViewById(R.id.txtDistance);
        distanceText.setTypeface(typeFace);
        TextView twoKmText = findViewById(R.id.txtTwoKm);
        twoKmText.setTypeface(typeFace);
        TextView twoToSixText = findViewById(R.id.txtTwoToSix);
        twoToSixText.setTypeface(typeFace);
        TextView sixToTenText = findViewById(R.id.txtSixToTen);
        sixToTenText.setTypeface(typeFace);
        TextView tenTo = findViewById(R.id.txtTenTo);
        tenTo.setTypeface(typeFace);
        TextView fourteenTo = findViewById(R.id.txtFourteenTo);
        fourteenTo.setTypeface(typeFace);
        TextView eighteenTo = findViewById(R.id.txtEighteenTo);
        eighteenTo.setTypeface(typeFace);
        TextView meterText = findViewById(R.id.txtMeter);
        meterText.setTypeface(typeFace);

        // All views share one Typeface instance, which is created once above.
        TextView eightText = findViewById(R.id.txtEight);
        eightText.setTypeface(typeFace);
        TextView tenText = findViewById(R.id.txtTen);
        tenText.setTypeface(typeFace);
        TextView twoText = findViewById(R.id.txtTwo);
        twoText.setTypeface(typeFace);
        TextView fourText = findViewById(R.id.txtFour);
        fourText.setTypeface(typeFace);
        TextView sixText = findViewById(R.id.txtSix);
        sixText.setTypeface(typeFace);
        TextView nineText = findViewById(R.id.txtNine);
        nineText.setTypeface(typeFace);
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
     * Sets up the action bar title to "Tickets Details".
     */
    protected void setupToolbar() {
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        android.support.v7.app.ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            // Enable the Up button
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        actionBar.setTitle("Tickets Details");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket);

        // This must come after setContentView. Before the layout is set, findViewById returns null
        // and setTypeface would fail.
        setupTicketFonts();

        loadBannerAd();
        setupToolbar();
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
