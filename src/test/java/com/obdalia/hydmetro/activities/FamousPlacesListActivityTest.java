/*
 * Checks that the main screen's famous-places button opens FamousPlacesListActivity. The list must
 * hold 27 landmarks, with the first and last rows bound to their own name, distance, nearest
 * station and image. The last row is built by reusing the first row's view, so binding has to
 * overwrite every field.
 */
package com.obdalia.hydmetro.activities;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.obdalia.hydmetro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FamousPlacesListActivityTest {

    /**
     * Looks up a TextView by id inside a row and returns its text as a plain string.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void famousPlacesButtonListsAllLandmarks() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnFamousPlaces).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FamousPlacesListActivity.class.getName(), next.getComponent().getClassName());

        FamousPlacesListActivity a = Robolectric.buildActivity(FamousPlacesListActivity.class, next).setup().get();
        assertEquals("Famous Places", ((Toolbar) a.findViewById(R.id.toolbar)).getTitle());
        ListView list = (ListView) a.findViewById(R.id.listFamousPlaces);
        ListAdapter adapter = list.getAdapter();
        // The count covers every landmark, from index 0 to 26, which are the two rows checked
        // below.
        assertEquals(27, adapter.getCount());

        View first = adapter.getView(0, null, list);
        assertEquals("Charminar", text(first, R.id.txtFamousPlaceName));
        assertEquals("Tourist Spot", text(first, R.id.txtTouristSpots));
        assertEquals("(0.3 Km)", text(first, R.id.txtDistance));
        assertEquals("Nearest metro:", text(first, R.id.txtNearestMetro));
        assertEquals("Charminar", text(first, R.id.txtNearestStationsName));
        // Only the presence of the first row's background is checked here. The last row checks the
        // exact drawable.
        assertNotNull(first.findViewById(R.id.imgFamousPlaces).getBackground());

        // A recycled row is bound again with the last landmark's own data.
        View last = adapter.getView(26, first, list);
        assertEquals("Hussain Sagar Lake", text(last, R.id.txtFamousPlaceName));
        assertEquals("(2.5 Km)", text(last, R.id.txtDistance));
        assertEquals("Rasoolpura", text(last, R.id.txtNearestStationsName));
        // getCreatedFromResId gives the resource the drawable came from. That proves the recycled
        // row's image was replaced with hussain_sagar and not left from Charminar.
        assertEquals(R.drawable.hussain_sagar, shadowOf(last.findViewById(R.id.imgFamousPlaces).getBackground())
                .getCreatedFromResId());
    }
}
