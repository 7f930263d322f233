/*
 * Exercises the typeahead planner: station suggestions, validation toasts, the swap and clear
 * buttons, and the search history list. type drives an AutoCompleteTextView the way a user would.
 * search taps the search button and checks the toast it leaves. step calls a Filter's protected
 * steps by reflection, so a test can decide separately when filtering runs and when its results
 * are published. The second test runs one long sequence, and its later checks depend on the
 * history saved by the searches made earlier in it.
 */
package com.obdalia.hydmetro.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.CompletionInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;
import android.widget.ListView;
import android.widget.TextView;

import com.obdalia.hydmetro.R;
import com.obdalia.hydmetro.adapters.PlaceAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class TravelActivityTest {

    /** Types a prefix, waits for the suggestions, taps the first one. */
    static void type(AutoCompleteTextView field, String prefix) throws InterruptedException {
        field.requestFocus();
        field.setText(prefix);
        // Filtering runs off the main thread, so the loop sleeps and drains the main looper until
        // exactly one suggestion remains. It gives up after 250 rounds of 20 ms, about five
        // seconds, so each prefix must narrow the list to a single station.
        for (int i = 0; i < 250 && field.getAdapter().getCount() != 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        field.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        // Committing a completion at position 0 selects the first suggestion, as if it had been
        // tapped.
        field.onCommitCompletion(new CompletionInfo(0, 0, null));
    }

    static void search(TravelActivity t, String toast) {
        // Resetting first means a null latest toast shows that this click raised no toast at all.
        // That is how search(t, null) asserts a successful search.
        ShadowToast.reset();
        t.findViewById(R.id.btnSearch).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Runs a filter's step by name: performFiltering (its thread's part) or publishResults (the UI's). */
    static Object step(Filter filter, String name, Object... args) throws Exception {
        // FilterResults is a nested class, so it is reached by name. performFiltering takes only
        // the constraint, while publishResults takes the constraint and the results object. The
        // lookup chooses the signature by the method name, and any name other than
        // performFiltering gets the two-argument form.
        Class<?> results = Class.forName("android.widget.Filter$FilterResults");
        Method method = name.equals("performFiltering")
                ? Filter.class.getDeclaredMethod(name, CharSequence.class)
                : Filter.class.getDeclaredMethod(name, CharSequence.class, results);
        // Both Filter methods are protected, so reflection must have access switched on before
        // invoking them.
        method.setAccessible(true);
        return method.invoke(filter, args);
    }

    /** The suggestions change only when a filter run is published, and each shows its own matches. */
    @Test
    public void suggestionsChangeOnlyWhenPublished() throws Exception {
        TravelActivity t = Robolectric.buildActivity(TravelActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TravelActivity.class)).setup().get();
        // fromSuggestionAdapter is the adapter behind the source field. Its filter is driven
        // directly here, without any typing.
        PlaceAdapter adapter = t.fromSuggestionAdapter;
        Filter filter = adapter.getFilter();
        // Running both steps back to back for "ra" makes one full filter pass, after which only
        // Rasoolpura remains.
        step(filter, "publishResults", "ra", step(filter, "performFiltering", "ra"));
        assertEquals(1, adapter.getCount()); // Rasoolpura

        Object m = step(filter, "performFiltering", "m");
        assertEquals(1, adapter.getCount()); // not yet published
        // Two filter runs are computed before either is published, as happens when typing outpaces
        // the UI. Publishing them in order must show each run's own matches: "m" gives three
        // stations, then "mi" gives one. Neither publish may show the latest run's matches in
        // place of its own.
        Object mi = step(filter, "performFiltering", "mi"); // typed on before "m" is shown
        step(filter, "publishResults", "m", m);
        assertEquals(3, adapter.getCount()); // Miyapur, Moosapet, Mettuguda
        step(filter, "publishResults", "mi", mi);
        assertEquals(1, adapter.getCount());
        assertEquals("Miyapur", adapter.getPlace(0).nameEnglish);
    }

    @Test
    public void typeAheadChecksSwapSearchHistory() throws Exception {
        ActivityController<TravelActivity> c = Robolectric.buildActivity(TravelActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TravelActivity.class)).setup().windowFocusChanged(true);
        TravelActivity t = c.get();
        AutoCompleteTextView from = t.findViewById(R.id.etFromStation);
        AutoCompleteTextView to = t.findViewById(R.id.etToStation);
        type(from, "ra"); // Raidurg is not opened
        assertEquals("Rasoolpura", from.getText().toString());
        // Typing again replaces the earlier source, and "miya" narrows the suggestions to Miyapur
        // alone.
        type(from, "miya");
        type(to, "BEG");
        assertEquals("Begumpet", to.getText().toString());

        // A name one letter short is not a station, so search must refuse the source even though
        // the text is close.
        from.setText("Miyapu");
        search(t, "Please select Proper Source Station");
        from.setText("Miyapur");
        // Swap exchanges the two fields, so Miyapur to Begumpet becomes Begumpet to Miyapur. The
        // BGP and MYP extras checked below confirm this.
        t.findViewById(R.id.imgSwap).performClick();
        assertEquals("Begumpet", from.getText().toString());
        search(t, null);
        Intent details = shadowOf(t).getNextStartedActivity();
        assertEquals(TravelDetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("BGP", details.getStringExtra("from_station_info"));
        assertEquals("MYP", details.getStringExtra("to_station_info"));

        // Clearing empties the destination field, and searching then asks for a destination.
        t.findViewById(R.id.imgCancelTo).performClick();
        assertEquals("", to.getText().toString());
        search(t, "Please select Destination Station");

        // The pause and resume cycle comes before reading the history. The history's first row
        // must be the Begumpet to Miyapur search made above.
        c.pause().resume();
        ListView history = t.findViewById(R.id.historyListView);
        View row = history.getAdapter().getView(0, null, history);
        assertEquals("Begumpet", ((TextView) row.findViewById(R.id.txtSourcePlaceName)).getText().toString());
        // Tapping that history row fills the empty destination with Miyapur again, so the next
        // search succeeds.
        history.performItemClick(null, 0, 0);
        assertEquals("Miyapur", to.getText().toString());
        search(t, null);
        assertEquals("MYP", shadowOf(t).getNextStartedActivity().getStringExtra("to_station_info"));
    }
}
