/*
 * Follows the Nebula cards button from the main screen to the fare table, then checks every
 * distance slab against its fare. Two parallel arrays pair each row's slab view and fare view with
 * the texts they must show. The loop also checks that both views share a parent, so a slab and its
 * fare cannot end up in different rows.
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

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TicketActivityTest {

    @Test
    public void nebulaCardsButtonOpensTheFareTable() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnNibulaCards).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The click must start TicketActivity. The intent it created is then used to build that
        // screen.
        assertEquals(TicketActivity.class.getName(), next.getComponent().getClassName());

        TicketActivity a = Robolectric.buildActivity(TicketActivity.class, next).setup().get();
        assertEquals("Tickets Details", ((Toolbar) a.findViewById(R.id.toolbar)).getTitle());
        // Each distance slab sits beside its fare, row by row.
        int[][] rows = {{R.id.txtDistance, R.id.txtMeter}, {R.id.txtTwoKm, R.id.txtEight},
                {R.id.txtTwoToSix, R.id.txtTen}, {R.id.txtSixToTen, R.id.txtTwo}, {R.id.txtTenTo, R.id.txtFour},
                {R.id.txtFourteenTo, R.id.txtSix}, {R.id.txtEighteenTo, R.id.txtNine}};
        String[][] expected = {{"Distance", "Fare (Rs.)"}, {"0 - 2 km", "8"}, {"2 - 6 km", "10"}, {"6 - 10 km", "12"},
                {"10 - 14 km", "14"}, {"14 - 18 km", "16"}, {"Above 18 km", "19"}};
        // Index i walks both arrays together, so rows and expected must keep the same length:
        // seven entries, counting the header row.
        for (int i = 0; i < rows.length; i++) {
            TextView slab = (TextView) a.findViewById(rows[i][0]);
            TextView fare = (TextView) a.findViewById(rows[i][1]);
            assertEquals(expected[i][0], slab.getText().toString());
            assertEquals(expected[i][1], fare.getText().toString());
            // Equal parents mean the slab text and the fare text sit in the same row container.
            assertEquals(slab.getParent(), fare.getParent());
        }
        assertEquals("Fares by distance travelled", ((TextView) a.findViewById(R.id.txtTicketDetails)).getText().toString());
    }
}
