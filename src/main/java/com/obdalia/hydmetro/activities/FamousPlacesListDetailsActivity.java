/*
 * Hosts a details screen for a famous place: onCreate sets the layout, runs setupViews and
 * installs a toolbar titled Famous Places Details whose up arrow finishes the activity.
 */
package com.obdalia.hydmetro.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.obdalia.hydmetro.R;

public class FamousPlacesListDetailsActivity extends AppCompatActivity {

    private void setupViews(){
    }

    /**
     * The toolbar must be set as the support action bar first, or getSupportActionBar would not
     * return it.
     */
    protected void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        actionBar.setTitle("Famous Places Details");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_famous_places_list_details);
        setupViews();
        setupToolbar();
    }

    /**
     * Handles the toolbar's up arrow by closing this screen. Any other item is passed to the
     * superclass and its result returned.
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
