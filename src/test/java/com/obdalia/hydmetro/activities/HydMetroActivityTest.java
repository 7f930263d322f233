/*
 * Checks that the metro details screen, started from a plain intent, shows its toolbar title, its
 * introduction and the labels of its About and Construction buttons.
 */
package com.obdalia.hydmetro.activities;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.Button;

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
public class HydMetroActivityTest {

    @Test
    public void startedByIntentShowsTitleTextAndItsTwoButtons() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HydMetroActivity.class);
        HydMetroActivity a = Robolectric.buildActivity(HydMetroActivity.class, intent).setup().get();
        assertEquals("Hyderabad Metro Details", ((Toolbar) a.findViewById(R.id.toolbar)).getTitle());
        // The text is searched for from the window's decor view, so it may sit in any view of the
        // layout.
        assertTrue(shows(a.getWindow().getDecorView(), "Learn about the Hyderabad Metro Rail and its construction phases."));
        // Only the labels are checked here; where the About button leads is followed in the about
        // screen test.
        assertEquals("About", ((Button) a.findViewById(R.id.btnAbout)).getText().toString());
        assertEquals("Construction", ((Button) a.findViewById(R.id.btnConstruction)).getText().toString());
    }
}
