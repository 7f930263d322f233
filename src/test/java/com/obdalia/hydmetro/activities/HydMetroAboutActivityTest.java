/*
 * Walks from the metro screen to its about screen the way a user would. The About button's click
 * is caught as the next started intent, and the about activity is built from that intent. The test
 * then reads the section title and detail fields directly off the activity, taps share, and
 * unpacks the chooser to check the send intent inside it.
 */
package com.obdalia.hydmetro.activities;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.obdalia.hydmetro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HydMetroAboutActivityTest {

    @Test
    public void aboutButtonOpensTheSectionsAndShareSendsTheLink() {
        HydMetroActivity metro = Robolectric.buildActivity(HydMetroActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HydMetroActivity.class)).setup().get();
        metro.findViewById(R.id.btnAbout).performClick();
        // Robolectric records started activities instead of launching them, and this takes the
        // oldest recorded one; if the click started nothing it is null and the next line fails.
        Intent next = shadowOf(metro).getNextStartedActivity();
        assertEquals(HydMetroAboutActivity.class.getName(), next.getComponent().getClassName());

        // Building from the recorded intent, not a fresh one, means the about screen sees exactly
        // what the button sent.
        HydMetroAboutActivity a = Robolectric.buildActivity(HydMetroAboutActivity.class, next).setup().get();
        assertEquals("About", ((Toolbar) a.findViewById(R.id.toolbar)).getTitle());
        TextView[] titles = {a.hydMetroTitle, a.phaseOneTitle, a.stageOneTitle, a.phaseTwoTitle};
        String[] expected = {"Hyderabad Metro Rail", "Phase 1", "Stage 1", "Phase 2"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(expected[i], titles[i].getText().toString());
        }
        TextView[] details = {a.backgroundDetails, a.phaseOneDetails, a.stageOneDetails, a.phaseTwoDetails};
        for (TextView section : details) {
            // Only a length floor of 40 characters is checked, so the wording can change as long
            // as each section still has body text.
            assertTrue(section.getText().length() > 40);
        }
        assertTrue(a.phaseOneDetails.getText().toString().contains("Miyapur to LB Nagar"));

        a.findViewById(R.id.imgShare).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A chooser wraps the real intent in EXTRA_INTENT, so the send intent's action and text
        // can only be reached through it.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Only the end of the shared text, the package id, is pinned, so any message before it may
        // change.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.obdalia.hydmetro"));
    }
}
