/*
 * Builds the adapter for the Jubilee Bus Station to Falaknuma line from the repository's R3
 * station list, then checks each row's connector lines. connectors joins a row's top and bottom
 * connector visibilities with a slash, so a single equality covers both. Rows are fetched out of
 * order and with recycled views. This shows the end-row rules are applied on every bind and are
 * not left over from an earlier row.
 */
package com.obdalia.hydmetro.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obdalia.hydmetro.R;
import com.obdalia.hydmetro.database.TrainFareRepository;
import com.obdalia.hydmetro.enums.RouteType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RouteDetailsAdapterTest {

    private static String connectors(View row) {
        return row.findViewById(R.id.viewTop).getVisibility() + "/" + row.findViewById(R.id.viewBottom).getVisibility();
    }

    /** The line's colour; the first row hides its top connector, the last its bottom one, also on recycled rows. */
    @Test
    public void endRowsHideTheirOuterConnectors() {
        Context context = RuntimeEnvironment.getApplication();
        RouteDetailsAdapter adapter = new RouteDetailsAdapter(context, RouteType.JBS_TO_FALAKNUMA,
                new TrainFareRepository(context, null, null).getStationsOnRoute("R3"));
        ListView parent = new ListView(context);
        String visible = View.VISIBLE + "/" + View.VISIBLE;

        View first = adapter.getView(0, null, parent);
        assertEquals(View.INVISIBLE + "/" + View.VISIBLE, connectors(first));
        // 0xFF00FF00 is opaque green in ARGB, and the top connector's background carries the
        // line's colour.
        assertEquals(0xFF00FF00, ((ColorDrawable) first.findViewById(R.id.viewTop).getBackground()).getColor());
        assertTrue(((TextView) first.findViewById(R.id.txtSourcePlaceName)).getText().toString()
                .startsWith("Jubilee Bus Station - "));
        assertEquals(visible, connectors(adapter.getView(5, null, parent)));

        // Row 13 is the last of the 14 stations on R3. Passing in the first row's view makes it
        // recycle a view whose top connector was hidden.
        View last = adapter.getView(13, first, parent);
        assertEquals(View.VISIBLE + "/" + View.INVISIBLE, connectors(last));
        // Recycling the last row's view for a middle row must show both connectors again.
        assertEquals(visible, connectors(adapter.getView(6, last, parent)));
    }
}
