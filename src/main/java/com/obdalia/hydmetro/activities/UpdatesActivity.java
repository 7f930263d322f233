/*
 * Shows a fixed updates page with a banner ad and an Up button. onCreate inflates the layout,
 * loads the banner, applies the Roboto regular typeface to seven text views and sets the toolbar
 * title. This code sets only their typeface, not their text.
 */
package com.obdalia.hydmetro.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.obdalia.hydmetro.R;

public class UpdatesActivity extends AppCompatActivity {

    TextView firstLine, secondLine, thirdLine, fourthLine, fifthLine, sixthLine, seventhLine;

    private void loadBannerAd() {
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("24D6676F3F3F0947535E93A2B1E1EBB3")
                .build();
        mAdView.loadAd(adRequest);
    }

    private void bindViews() {
        // The font is loaded once, from the asset path held in a string resource, and shared by
        // all seven views.
        Typeface tfRobotoRegular = Typeface.createFromAsset(getAssets(),  getString(R.string.font_roboto_regular));

        firstLine = findViewById(R.id.txtUpdateFirstLine);
        firstLine.setTypeface(tfRobotoRegular);

        // From here on, field names and view ids are offset by one: secondLine binds
        // txtUpdateLine, thirdLine binds txtUpdateSecLine, and so on up to seventhLine with
        // txtUpdateSixLine.
        secondLine = findViewById(R.id.txtUpdateLine);
        secondLine.setTypeface(tfRobotoRegular);

        thirdLine = findViewById(R.id.txtUpdateSecLine);
        thirdLine.setTypeface(tfRobotoRegular);

        fourthLine = findViewById(R.id.txtUpdateThirdLine);
        fourthLine.setTypeface(tfRobotoRegular);

        fifthLine = findViewById(R.id.txtUpdateFourLine);
        fifthLine.setTypeface(tfRobotoRegular);

        sixthLine = findViewById(R.id.txtUpdateFiveLine);
        sixthLine.setTypeface(tfRobotoRegular);

        seventhLine = findViewById(R.id.txtUpdateSixLine);
        seventhLine.setTypeface(tfRobotoRegular);
    }

    protected void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Get a support ActionBar corresponding to this toolbar
        android.support.v7.app.ActionBar ab = getSupportActionBar();
        // Enable the Up button
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }
        ab.setTitle("Metro Train Updates");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the other calls, which all find views in this layout.
        setContentView(R.layout.activity_updates);
        loadBannerAd();
        bindViews();
        setupToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        // Up finishes the activity and returns true, while other items fall through to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                // Respond to the action bar's Up/Home button
                finish();
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }
}
