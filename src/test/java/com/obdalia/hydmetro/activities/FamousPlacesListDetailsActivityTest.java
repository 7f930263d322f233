/*
 * Checks, under Robolectric, that the famous places details screen started from a plain intent
 * shows its toolbar title and its introductory line of text.
 */
package com.obdalia.hydmetro.activities;

import android.content.Intent;
import android.support.v7.widget.Toolbar;

import com.obdalia.hydmetro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.obdalia.hydmetro.ScreenText.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FamousPlacesListDetailsActivityTest {

    @Test
    public void startedByIntentShowsTitleAndText() {
        // The intent carries no extras, so the screen must render its title and text without any
        // data from a caller.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamousPlacesListDetailsActivity.class);
        FamousPlacesListDetailsActivity a =
                Robolectric.buildActivity(FamousPlacesListDetailsActivity.class, intent).setup().get();
        assertEquals("Famous Places Details", ((Toolbar) a.findViewById(R.id.toolbar)).getTitle());
        // The decor view is the root of the window, so the text is looked for across the whole
        // screen rather than in one known view id.
        assertTrue(shows(a.getWindow().getDecorView(), "Famous places of Hyderabad and the metro station nearest to each."));
    }
}
