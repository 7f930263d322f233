/*
 * Checks the path from the metro screen to the construction screen. It clicks btnConstruction and
 * reads the intent that the shadow recorded. It then builds ConstructionPhasesActivity from that
 * same intent and checks its toolbar title, its prompt and both phase button labels.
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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConstructionPhasesActivityTest {

    @Test
    public void constructionButtonOpensThePhaseChoice() {
        HydMetroActivity metro = Robolectric.buildActivity(HydMetroActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HydMetroActivity.class)).setup().get();
        metro.findViewById(R.id.btnConstruction).performClick();
        // Robolectric does not start the next activity itself. The shadow records the intent, and
        // the test builds that activity from the intent by hand.
        Intent next = shadowOf(metro).getNextStartedActivity();
        assertEquals(ConstructionPhasesActivity.class.getName(), next.getComponent().getClassName());

        ConstructionPhasesActivity a = Robolectric.buildActivity(ConstructionPhasesActivity.class, next).setup().get();
        assertEquals("Construction Details", ((Toolbar) a.findViewById(R.id.toolbar)).getTitle());
        assertTrue(shows(a.getWindow().getDecorView(), "Choose a phase to read about its construction."));
        // phaseOneButton and phaseTwoButton are read as fields, since the test shares the
        // activity's package.
        assertEquals("Phase 1", a.phaseOneButton.getText().toString());
        assertEquals("Phase 2", a.phaseTwoButton.getText().toString());
    }
}
