/*
 * Follows the Phase 2 button on the construction phases screen: the recorded intent must name
 * PhaseTwoActivity, and the screen built from it must show the Phase 2 title and a text that opens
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
public class PhaseTwoActivityTest {

    @Test
    public void phaseTwoButtonOpensItsText() {
        ConstructionPhasesActivity phases = Robolectric.buildActivity(ConstructionPhasesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConstructionPhasesActivity.class)).setup().get();
        phases.findViewById(R.id.btnPhaseTwo).performClick();
        // Robolectric records the started intent instead of launching it, so the screen is built
        // by hand from it below.
        Intent next = shadowOf(phases).getNextStartedActivity();
        assertEquals(PhaseTwoActivity.class.getName(), next.getComponent().getClassName());

        PhaseTwoActivity a = Robolectric.buildActivity(PhaseTwoActivity.class, next).setup().get();
        assertEquals("Phase 2", ((Toolbar) a.findViewById(R.id.toolbar)).getTitle());
        String text = ((TextView) a.findViewById(R.id.txtPhaseTwo)).getText().toString();
        // Only the start of the text is checked, and the whole text serves as the failure message,
        // so edits to the body still pass.
        assertTrue(text, text.startsWith("Phase 2 of Hyderabad Metro Rail"));
    }
}
