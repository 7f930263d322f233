/*
 * Checks the journey station list adapter for Miyapur to Begumpet. The row helper joins three
 * parts of a row into one string: the station's English text, the visibility of its destination
 * icon and the visibility of its interchange icon. Each assertion therefore covers all three parts
 * at once.
 */
package com.obdalia.hydmetro.adapters;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obdalia.hydmetro.R;
import com.obdalia.hydmetro.database.TrainFareRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RouteInfoAdapterTest {

    private static String row(View v) {
        return ((TextView) v.findViewById(R.id.txtStationEng)).getText() + "|"
                + v.findViewById(R.id.imgStationType).getVisibility() + "|"
                + v.findViewById(R.id.imgInterchangeStationIcon).getVisibility();
    }

    /** Rows leave out the first station; only the last shows the destination marker; Ameerpet midway is an interchange. */
    @Test
    public void rowsLeaveOutFirstStation() {
        Context context = RuntimeEnvironment.getApplication();
        // Miyapur .. Ameerpet, Begumpet: 12 stations.
        RouteInfoAdapter adapter = new RouteInfoAdapter(context,
                new TrainFareRepository(context, "MYP", "BGP").getRouteStations());
        ListView parent = new ListView(context);

        // Twelve stations give eleven rows, because the starting station, Miyapur, is not a row.
        // Position 0 is therefore JNTU College.
        assertEquals(11, adapter.getCount());
        assertEquals("JNTU College - |" + View.INVISIBLE + "|" + View.GONE, row(adapter.getView(0, null, parent)));
        // Position 10 is the last row, the destination. Its view is then recycled for position 9,
        // which must hide the destination marker again.
        View last = adapter.getView(10, null, parent);
        assertEquals("Begumpet - |" + View.VISIBLE + "|" + View.GONE, row(last));
        // Ameerpet shows the interchange icon but not the destination marker.
        assertEquals("Ameerpet - |" + View.INVISIBLE + "|" + View.VISIBLE, row(adapter.getView(9, last, parent)));
    }
}
