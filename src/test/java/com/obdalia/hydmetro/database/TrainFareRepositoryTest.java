/*
 * Checks the journeys the repository builds from two station ids. For each journey it checks the
 * route both stations share, the ordered station ids, the distance, time and fare, and the count
 * of stations in between. ids flattens getRouteStations into station ids, and journey makes a
 * repository for a pair of ids. The tests cover each route end to end in both directions, an
 * interchange journey, neighbouring stations, a reordered sequence table and every pair of opened
 * stations.
 */
package com.obdalia.hydmetro.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.database.sqlite.SQLiteDatabase;

import com.obdalia.hydmetro.model.RouteSummary;
import com.obdalia.hydmetro.model.Station;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrainFareRepositoryTest {

    static List<String> ids(TrainFareRepository r) {
        List<String> ids = new ArrayList<>();
        for (Station s : r.getRouteStations()) {
            ids.add(s.id);
        }
        return ids;
    }

    static TrainFareRepository journey(String from, String to) {
        return new TrainFareRepository(RuntimeEnvironment.getApplication(), from, to);
    }

    @Test
    public void eachRouteBothWays() {
        // Each row holds a start id, an end id and the route both of them lie on.
        String[][] ends = {{"MYP", "NGL", "R1"}, {"MYP", "LBN", "R2"}, {"JBS", "FKN", "R3"}, {"NGL", "RDG", "R4"}};
        for (String[] e : ends) {
            TrainFareRepository go = journey(e[0], e[1]);
            TrainFareRepository back = journey(e[1], e[0]);
            assertEquals(e[2], go.findCommonRoute());
            List<String> there = ids(go);
            List<String> line = new ArrayList<>();
            for (Station s : go.getStationsOnRoute(e[2])) {
                line.add(s.id);
            }
            // A route's own station list may run from either end, so it is turned around to start
            // at the journey's start before comparing.
            if (!line.get(0).equals(e[0])) {
                Collections.reverse(line); // R4 is numbered from Raidurg
            }
            assertEquals(e[0] + " " + e[1], line, there);
            List<String> returning = ids(back);
            // The return journey, reversed, must equal the outward list, so station order depends
            // only on the direction of travel.
            Collections.reverse(returning);
            assertEquals(there, returning);
            RouteSummary a = go.getRouteSummary(), b = back.getRouteSummary();
            assertEquals(a.time, b.time);
            assertEquals(a.distanceKms, b.distanceKms, 0.001);
            // stationCount counts only the stations strictly between the two ends, hence the list
            // size minus two.
            assertEquals(there.size() - 2, a.stationCount);
        }
    }

    @Test
    public void acrossTheInterchangeAndNextDoor() {
        TrainFareRepository r = journey("JNTU", "BGP");
        assertEquals("R1", r.findCommonRoute());
        List<String> ids = ids(r);
        // Both stations lie on R1, so the list runs along that route through Ameerpet.
        assertEquals("[JNTU, KPHB, KKP, BLN, MSP, BTN, ERG, ESI, SRN, AMP, BGP]", ids.toString());
        assertEquals("JNTU College", r.getStationName(ids.get(0)));
        RouteSummary s = r.getRouteSummary();
        assertEquals(11.56f, s.distanceKms, 0.001); // legs of TIME_N_DISTANCE_B_W_STATIONS
        // 11.56 km falls in the slab above 10 km and up to 14 km, so the fare is 14 rupees.
        assertEquals(14, s.fare);

        // neighbours: no station between them, so no halt time is summed
        s = journey("MYP", "JNTU").getRouteSummary();
        assertEquals(3, s.time); // 148 s
        assertEquals(1.8f, s.distanceKms, 0.001);
        assertEquals(8, s.fare);
        // Neighbours have no stations between them, and 1.8 km is in the lowest slab, so the fare
        // is 8.
        assertEquals(0, s.stationCount);
    }

    /** R3 numbered from 1 at JBS, as its own list would be, and JBS's row stored last. */
    @Test
    public void sequenceOfTheSharedRouteInAnyRowOrder() {
        // A throwaway repository is built first, so the database file exists before it is opened
        // here by path.
        journey(null, null); // the database is in place
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir
                + "/databases/Arial.ttf", null, SQLiteDatabase.OPEN_READWRITE);
        // R3's sequence numbers are shifted down by 25. Deleting by station removes every JBS row,
        // and then only JBS's R3 row is put back as number 1, so that row is stored last in the
        // table.
        db.execSQL("UPDATE STATION_SEQUENCE SET SequenceNo = SequenceNo - 25 WHERE RouteId = 'R3'");
        db.execSQL("DELETE FROM STATION_SEQUENCE WHERE StationId = 'JBS'");
        db.execSQL("INSERT INTO STATION_SEQUENCE VALUES ('JBS', 'R3', 1)");
        db.close();

        // Parade Ground is 27 on R1 and R4 but 2 on R3
        assertEquals("[PRG, SCW, GDH, MSD, RTC, CKP, NRG, SBZ]", ids(journey("PRG", "SBZ")).toString());
        TrainFareRepository r = journey("JBS", "PRG");
        // JBS and Parade Ground are adjacent on the renumbered R3, so the list holds just the two
        // ends.
        assertEquals("[JBS, PRG]", ids(r).toString());
        assertEquals(0, r.getRouteSummary().stationCount);
    }

    /** The planner accepts only opened stations; every pair of them must be a journey the details screen can show. */
    @Test
    public void everyPairOfOpenedStationsIsAJourney() {
        // 23 opened stations give 23 × 22 = 506 ordered pairs. Each pair must yield a summary and
        // a non-empty station list.
        List<Station> opened = journey(null, null).getOpenedStations();
        assertEquals(23, opened.size()); // R1, Miyapur to Nagole
        for (Station from : opened) {
            for (Station to : opened) {
                // The identity comparison skips only a station paired with itself.
                if (from != to) {
                    TrainFareRepository r = journey(from.id, to.id);
                    assertNotNull(from.id + " " + to.id, r.getRouteSummary());
                    assertFalse(from.id + " " + to.id, r.getRouteStations().isEmpty());
                }
            }
        }
    }
}
