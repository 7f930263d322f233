/*
 * Opens the updates screen from the main menu and checks its seven text lines. The texts are
 * collected in a set, so duplicates collapse. Two lines bound to the same view, or showing the
 * same text, would leave the set below seven. An empty text is ruled out by a separate check.
 */
package com.obdalia.hydmetro.activities;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.obdalia.hydmetro.R;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdatesActivityTest {

    @Test
    public void menuUpdateOpensTheSevenUpdateLines() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // clickMenuItem fires the options item with this id, as if it were chosen from the menu.
        shadowOf(main).clickMenuItem(R.id.update);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(UpdatesActivity.class.getName(), next.getComponent().getClassName());

        UpdatesActivity a = Robolectric.buildActivity(UpdatesActivity.class, next).setup().get();
        assertEquals("Metro Train Updates", ((Toolbar) a.findViewById(R.id.toolbar)).getTitle());
        // The seven lines, each bound by the code to its own view, show seven different texts.
        TextView[] lines = {a.firstLine, a.secondLine, a.thirdLine, a.fourthLine, a.fifthLine, a.sixthLine, a.seventhLine};
        Set<String> texts = new HashSet<>();
        for (TextView line : lines) {
            texts.add(line.getText().toString());
        }
        assertEquals(7, texts.size());
        assertFalse(texts.contains(""));
        // Only the first line's exact wording is pinned.
        assertEquals("Miyapur to Nagole via Ameerpet was the first stretch to open.", a.firstLine.getText().toString());
    }
}
