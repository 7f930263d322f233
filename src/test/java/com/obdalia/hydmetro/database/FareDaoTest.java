/*
 * Checks queryFare across the fare slabs. A distance exactly on a boundary belongs to the lower
 * slab: 2 km costs 8 rupees and 2.01 km costs 10, while 18 km costs 16 and 18.01 km costs 19. The
 * database is created and then opened before any query is made.
 */
package com.obdalia.hydmetro.database;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FareDaoTest {

    @Test
    public void fareSlabForADistance() {
        FareDao fares = new FareDao(RuntimeEnvironment.getApplication()).createDatabase().openDatabase();
        float[] km = {0f, 1.8f, 2f, 2.01f, 6f, 6.5f, 10f, 13.9f, 14.2f, 18f, 18.01f, 29.49f};
        int[] rupees = {8, 8, 8, 10, 10, 12, 12, 14, 16, 16, 19, 19};
        // km and rupees are matched by index, and the assertion message names the failing
        // distance.
        for (int i = 0; i < km.length; i++) {
            assertEquals("km " + km[i], rupees[i], fares.queryFare(km[i]));
        }
    }
}
