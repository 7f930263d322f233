/*
 * Follows the Phase 1 button on the construction phases screen: the recorded intent must name
 * PhaseOneActivity, and the screen built from it must show the Phase 1 title and a text that opens
 * with the phase's own heading.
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
public class PhaseOneActivityTest {

    @Test
    public void phaseOneButtonOpensItsText() {
        ConstructionPhasesActivity phases = Robolectric.buildActivity(ConstructionPhasesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConstructionPhasesActivity.class)).setup().get();
        phases.findViewById(R.id.btnPhaseOne).performClick();
        // The click only records the intent, so the check below is by class name before anything
        // is built.
        Intent next = shadowOf(phases).getNextStartedActivity();
        assertEquals(PhaseOneActivity.class.getName(), next.getComponent().getClassName());

        PhaseOneActivity a = Robolectric.buildActivity(PhaseOneActivity.class, next).setup().get();
        assertEquals("Phase 1", ((Toolbar) a.findViewById(R.id.toolbar)).getTitle());
        String text = ((TextView) a.findViewById(R.id.txtPhaseOne)).getText().toString();
        // Only the opening words are pinned, and the full text is passed as the failure message,
        // so the body can change while a wrong text is printed in full.
        assertTrue(text, text.startsWith("Phase 1 of Hyderabad Metro Rail"));
    }
}
