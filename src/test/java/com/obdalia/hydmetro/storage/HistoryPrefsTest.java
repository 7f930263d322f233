/*
 * Checks the saved search history. A new store starts with no list. An entry equal to the last one
 * is skipped, but an earlier pair may recur once another entry has come between. pair stores the
 * source id in name and the destination id in code. Reading back through a second HistoryPrefs
 * shows the entries outlive the instance that wrote them.
 */
package com.obdalia.hydmetro.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.obdalia.hydmetro.model.StationLabel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryPrefsTest {

    static StationLabel pair(String from, String to) {
        StationLabel label = new StationLabel();
        label.name = from;
        label.code = to;
        return label;
    }

    @Test
    public void skipsOnlyARepeatOfTheLastEntry() {
        HistoryPrefs prefs = new HistoryPrefs(RuntimeEnvironment.getApplication());
        assertNull(prefs.getHistory());
        prefs.addHistory(pair("MYP", "LBN"));
        // The lower-case form of the last pair still counts as a repeat, so the list stays at one
        // entry.
        prefs.addHistory(pair("myp", "lbn"));
        assertEquals(1, prefs.getHistory().size());
        prefs.addHistory(pair("LBN", "MYP"));
        // MYP to LBN is kept this time, because the last entry is now LBN to MYP.
        prefs.addHistory(pair("MYP", "LBN"));
        prefs.addHistory(pair("MYP", "AMP"));
        List<StationLabel> saved = new HistoryPrefs(RuntimeEnvironment.getApplication()).getHistory();
        // Four entries remain in insertion order: index 1 is LBN to MYP and index 3 is the latest,
        // MYP to AMP.
        assertEquals(4, saved.size());
        assertEquals("LBN", saved.get(1).name);
        assertEquals("MYP", saved.get(1).code);
        assertEquals("AMP", saved.get(3).code);
    }
}
