/*
 * Holds the fixed data for a metro station app: station name lists for three routes, a route that
 * joins two of them, one list that strings the three together, and five parallel arrays that
 * describe landmarks. Nothing is computed here. Every member is a public static field, set once
 * when the class is first loaded and then shared by every caller, so changing an element or
 * reassigning a field is seen by all code that reads it. Each station entry is an English name
 * followed by a parenthesized form written as Unicode escapes. The landmark arrays are read with
 * one shared index, so adding, removing or reordering a landmark means editing all five arrays the
 * same way.
 */
package com.obdalia.hydmetro.stations;

import com.obdalia.hydmetro.R;

/**
 * The class has no constructor logic and no methods, so it is used only through its static fields,
 * which are initialized in the order they are written.
 */
public class MetroStationData {
    /**
     * A packed Android color int in ARGB order, where the top byte 0xFF makes the color fully
     * opaque; the field is not final, so any caller can change the shared value at runtime.
     */
    public static int lineColor = 0xFF5387EC;
    /**
     * A fixed string of three dashes, shared as static state; nothing in this class reads it, so
     * its meaning comes from the code that uses it.
     */
    public static String placeholderText = "---";
    /**
     * 27 stations in line order from the first entry to the last. These entries also fill indices
     * 0 to 26 of allStations in the same order. Entries 0 to 10 (Miyapur through Ammerpet) start
     * miyapurNagoleStations, so renaming or reordering one of those stations here means making the
     * same change in both of those arrays.
     */
    public static String[] miyapurLbNagarStations = new String[]{
            "Miyapur (\u0c2e\u0c3f\u0c2f\u0c3e\u0c2a\u0c42\u0c30\u0c4d)",
            "JNTU (\u0c1c\u0c46.\u0c0e\u0c28\u0c4d.\u0c1f\u0c3f.\u0c2f\u0c41.)",
            "KPHB (\u0c15\u0c47.\u0c2a\u0c40.\u0c39\u0c46\u0c1a\u0c4d.\u0c2c\u0c40.)",
            "Kukatpally (\u0c15\u0c42\u0c15\u0c1f\u0c4d \u0c2a\u0c32\u0c4d\u0c32\u0c3f)",
            "Balanagar (\u0c2c\u0c3e\u0c32\u0c3e\u0c28\u0c17\u0c30\u0c4d)",
            "Moosapet (\u0c2e\u0c42\u0c38\u0c3e\u0c2a\u0c47\u0c1f\u0c4d)",
            "Bharat Nagar (\u0c2d\u0c30\u0c24\u0c4d \u0c28\u0c17\u0c30\u0c4d)",
            "Erragadda (\u0c0e\u0c30\u0c4d\u0c30\u0c17\u0c21\u0c4d\u0c21)",
            "E.S.I.(\u0c08.\u0c0e\u0c38\u0c4d.\u0c10.)",
            "S.R.Nagar (\u0c0e\u0c38\u0c4d.\u0c06\u0c30\u0c4d.\u0c28\u0c17\u0c30\u0c4d)",
            "Ammerpet (\u0c05\u0c2e\u0c40\u0c30\u0c4d \u0c2a\u0c47\u0c1f)",
            "Panjagutta(\u0c2a\u0c02\u0c1c\u0c3e\u0c17\u0c41\u0c1f\u0c4d\u0c1f)",
            "Errum Manzil (\u0c0e\u0c30\u0c4d\u0c30 \u0c2e\u0c02\u0c1c\u0c3f\u0c32\u0c4d)",
            "Khairatabad (\u0c16\u0c48\u0c30\u0c24\u0c3e\u0c2c\u0c3e\u0c26\u0c4d)",
            "Lakdikapul (\u0c32\u0c15\u0c4d\u0c21\u0c40 \u0c15\u0c3e \u0c2a\u0c42\u0c32\u0c4d)",
            "Assembly (\u0c05\u0c38\u0c46\u0c02\u0c2c\u0c4d\u0c32\u0c40)",
            "Nampally (\u0c28\u0c3e\u0c02\u0c2a\u0c32\u0c4d\u0c32\u0c3f)",
            "Gandhi Bhavan (\u0c17\u0c3e\u0c02\u0c27\u0c40 \u0c2d\u0c35\u0c28\u0c4d)",
            "OMC (\u0c2e\u0c46\u0c21\u0c3f\u0c15\u0c32\u0c4d \u0c15\u0c3e\u0c32\u0c47\u0c1c\u0c4d)",
            "MGBS (\u0c0e\u0c02.\u0c1c\u0c40.\u0c2c\u0c40.\u0c0e\u0c38\u0c4d.)",
            "Malakpet (\u0c2e\u0c32\u0c15\u0c4d \u0c2a\u0c47\u0c1f)",
            "New Market (\u0c28\u0c4d\u0c2f\u0c42 \u0c2e\u0c3e\u0c30\u0c4d\u0c15\u0c46\u0c1f\u0c4d)",
            "Musarambagh (\u0c2e\u0c41\u0c38\u0c3e\u0c30\u0c3e\u0c02\u0c2c\u0c3e\u0c17\u0c4d)",
            "Dilsukhnagar (\u0c26\u0c3f\u0c32\u0c4d \u0c38\u0c41\u0c16\u0c4d \u0c28\u0c17\u0c30\u0c4d)",
            "Chaitanyapuri (\u0c1a\u0c48\u0c24\u0c28\u0c4d\u0c2f\u0c2a\u0c41\u0c30\u0c3f)",
            "Victoria Memorial (\u0c35\u0c3f\u0c15\u0c4d\u0c1f\u0c4b\u0c30\u0c3f\u0c2f\u0c3e \u0c2e\u0c46\u0c2e\u0c4b\u0c30\u0c3f\u0c2f\u0c32\u0c4d)",
            "LB Nagar (\u0c0e\u0c32\u0c4d \u0c2c\u0c40 \u0c28\u0c17\u0c30\u0c4d)"
    };
    /**
     * 14 stations, which fill indices 27 to 40 of allStations (offset 27, the length of the first
     * list). Entry 1, Parade Ground, has the same full text as entry 7 of nagoleRaidurgStations,
     * so a station that is shared between routes shows up once in each route's list rather than
     * being kept in one place.
     */
    public static String[] falaknumaBranchStations = new String[]{
            "Jubilee Bus Station (\u0c1c\u0c42\u0c2c\u0c3f\u0c32\u0c40 \u0c2c\u0c38\u0c4d\u0c38\u0c41 \u0c38\u0c4d\u0c1f\u0c47\u0c37\u0c28\u0c4d)",
            "Parade Ground (\u0c2a\u0c46\u0c30\u0c47\u0c21\u0c4d \u0c17\u0c4d\u0c30\u0c4c\u0c02\u0c21\u0c4d)",
            "Secunderabad West (\u0c38\u0c3f\u0c15\u0c3f\u0c02\u0c26\u0c4d\u0c30\u0c3e\u0c2c\u0c3e\u0c26\u0c4d \u0c35\u0c46\u0c38\u0c4d\u0c1f\u0c4d)",
            "Gandhi Hospital (\u0c17\u0c3e\u0c02\u0c27\u0c40 \u0c39\u0c3e\u0c38\u0c4d\u0c2a\u0c3f\u0c1f\u0c32\u0c4d)",
            "Musheerabad (\u0c2e\u0c41\u0c37\u0c40\u0c30\u0c3e\u0c2c\u0c3e\u0c26\u0c4d)",
            "RTC X Road(\u0c06\u0c30\u0c4d.\u0c1f\u0c3f.\u0c38\u0c3f. \u0c0e\u0c15\u0c4d\u0c38\u0c4d \u0c30\u0c4b\u0c21\u0c4d)",
            "Chikkadpallly (\u0c1a\u0c3f\u0c15\u0c4d\u0c15\u0c21 \u0c2a\u0c32\u0c4d\u0c32\u0c3f)",
            "Narayanaguda (\u0c28\u0c3e\u0c30\u0c3e\u0c2f\u0c23\u0c17\u0c42\u0c21)",
            "Sultan Bazar (\u0c38\u0c41\u0c32\u0c4d\u0c24\u0c3e\u0c28\u0c4d \u0c2c\u0c1c\u0c3e\u0c30\u0c4d)",
            "MGBS (\u0c0e\u0c02.\u0c1c\u0c3f.\u0c2c\u0c3f.\u0c0e\u0c38\u0c4d.)",
            "Salarjung Museum (\u0c38\u0c3e\u0c32\u0c3e\u0c30\u0c4d\u0c1c\u0c02\u0c17\u0c4d \u0c2e\u0c4d\u0c2f\u0c42\u0c1c\u0c3f\u0c2f\u0c02)",
            "Charminar (\u0c1a\u0c3e\u0c30\u0c4d\u0c2e\u0c3f\u0c28\u0c3e\u0c30\u0c4d)",
            "Shalibanda (\u0c36\u0c3e\u0c32\u0c3f\u0c2c\u0c02\u0c21)",
            "Falaknuma (\u0c2b\u0c32\u0c15\u0c4d\u0c28\u0c41\u0c2e\u0c3e)"
    };
    /**
     * 23 stations, which fill indices 41 to 63 of allStations (offset 27 + 14 = 41). Entries 0 to
     * 11, Nagole through Begumpet, appear in reverse order as the last 12 entries of
     * miyapurNagoleStations. Entry 12, Ameerpet, is left out of that joined list because the
     * joining station is already taken from the other route.
     */
    public static String[] nagoleRaidurgStations = new String[]{
            "Nagole ( \u0c28\u0c3e\u0c17\u0c4b\u0c32\u0c4d)",
            "Uppal (\u0c09\u0c2a\u0c4d\u0c2a\u0c32\u0c4d)",
            "Stadium (\u0c38\u0c4d\u0c1f\u0c47\u0c21\u0c3f\u0c2f\u0c02)",
            "NGRI (\u0c0e\u0c28\u0c4d.\u0c1c\u0c3f.\u0c06\u0c30\u0c4d.\u0c10.)",
            "Habsiguda (\u0c39\u0c2c\u0c4d\u0c38\u0c3f\u0c17\u0c42\u0c21)",
            "Tarnaka (\u0c24\u0c3e\u0c30\u0c4d\u0c28\u0c3e\u0c15)",
            "Mettuguda (\u0c2e\u0c46\u0c1f\u0c4d\u0c1f\u0c41\u0c17\u0c42\u0c21)",
            "Parade Ground (\u0c2a\u0c46\u0c30\u0c47\u0c21\u0c4d \u0c17\u0c4d\u0c30\u0c4c\u0c02\u0c21\u0c4d)",
            "Paradise (\u0c2a\u0c3e\u0c30\u0c21\u0c48\u0c38\u0c4d)",
            "Rasoolpura (\u0c30\u0c38\u0c42\u0c32\u0c4d\u0c2a\u0c41\u0c30)",
            "Prakash Nagar (\u0c2a\u0c4d\u0c30\u0c15\u0c3e\u0c37\u0c4d \u0c28\u0c17\u0c30\u0c4d)",
            "Begumpet (\u0c2c\u0c47\u0c17\u0c02\u0c2a\u0c47\u0c1f\u0c4d)",
            "Ameerpet ( \u0c05\u0c2e\u0c40\u0c30\u0c2a\u0c47\u0c1f\u0c4d)",
            "Madhura Nagar (\u0c2e\u0c27\u0c41\u0c30 \u0c28\u0c17\u0c30\u0c4d)",
            "Yusufguda (\u0c2f\u0c42\u0c38\u0c41\u0c2b\u0c4d \u0c17\u0c42\u0c21\u0c3e)",
            "Jubilee Hills Road No.5 (\u0c1c\u0c42\u0c2c\u0c3f\u0c32\u0c40 \u0c39\u0c3f\u0c32\u0c4d\u0c38\u0c4d \u0c30\u0c4b\u0c21\u0c4d \u0c28\u0c46\u0c02.5)",
            "Jubilee Hills Check Post (\u0c1c\u0c42\u0c2c\u0c3f\u0c32\u0c40 \u0c39\u0c3f\u0c32\u0c4d\u0c38\u0c4d \u0c1a\u0c46\u0c15\u0c4d \u0c2a\u0c4b\u0c38\u0c4d\u0c1f\u0c4d)",
            "Peddamma Temple (\u0c2a\u0c46\u0c26\u0c4d\u0c26\u0c2e\u0c4d\u0c2e \u0c1f\u0c46\u0c02\u0c2a\u0c41\u0c32\u0c4d)",
            "Madhapur (\u0c2e\u0c3e\u0c26\u0c3e\u0c2a\u0c42\u0c30\u0c4d)",
            "Durgam Cheruvu (\u0c26\u0c41\u0c30\u0c4d\u0c17\u0c02 \u0c1a\u0c46\u0c30\u0c41\u0c35\u0c41)",
            "Hitech City (\u0c39\u0c48\u0c1f\u0c46\u0c15\u0c4d \u0c38\u0c3f\u0c1f\u0c40)",
            "Cyber Gateway (\u0c38\u0c48\u0c2c\u0c30\u0c4d \u0c17\u0c47\u0c1f\u0c4d \u0c35\u0c47)",
            "Raidurg (\u0c30\u0c3e\u0c2f\u0c3f\u0c26\u0c41\u0c30\u0c4d\u0c17\u0c4d)"
    };
    /**
     * A through list built by hand from two routes rather than computed: the first 11 entries of
     * miyapurLbNagarStations (indices 0 to 10, ending at the Ammerpet entry) followed by
     * nagoleRaidurgStations indices 11 down to 0 (Begumpet back to Nagole). That gives 11 + 12 =
     * 23 entries. For example, entry 11 here is Begumpet, which is nagoleRaidurgStations[11], and
     * entry 22 is Nagole, which is nagoleRaidurgStations[0]. Changing either source list does not
     * update this one.
     */
    public static String[] miyapurNagoleStations = new String[]{
            "Miyapur (\u0c2e\u0c3f\u0c2f\u0c3e\u0c2a\u0c42\u0c30\u0c4d)",
            "JNTU (\u0c1c\u0c46.\u0c0e\u0c28\u0c4d.\u0c1f\u0c3f.\u0c2f\u0c41.)",
            "KPHB (\u0c15\u0c47.\u0c2a\u0c40.\u0c39\u0c46\u0c1a\u0c4d.\u0c2c\u0c40.)",
            "Kukatpally (\u0c15\u0c42\u0c15\u0c1f\u0c4d \u0c2a\u0c32\u0c4d\u0c32\u0c3f)",
            "Balanagar (\u0c2c\u0c3e\u0c32\u0c3e\u0c28\u0c17\u0c30\u0c4d)",
            "Moosapet (\u0c2e\u0c42\u0c38\u0c3e\u0c2a\u0c47\u0c1f\u0c4d)",
            "Bharat Nagar (\u0c2d\u0c30\u0c24\u0c4d \u0c28\u0c17\u0c30\u0c4d)",
            "Erragadda (\u0c0e\u0c30\u0c4d\u0c30\u0c17\u0c21\u0c4d\u0c21)",
            "E.S.I.(\u0c08.\u0c0e\u0c38\u0c4d.\u0c10.)",
            "S.R.Nagar (\u0c0e\u0c38\u0c4d.\u0c06\u0c30\u0c4d.\u0c28\u0c17\u0c30\u0c4d)",
            "Ammerpet (\u0c05\u0c2e\u0c40\u0c30\u0c4d \u0c2a\u0c47\u0c1f)",
            "Begumpet (\u0c2c\u0c47\u0c17\u0c02\u0c2a\u0c47\u0c1f\u0c4d)",
            "Prakash Nagar (\u0c2a\u0c4d\u0c30\u0c15\u0c3e\u0c37\u0c4d \u0c28\u0c17\u0c30\u0c4d)",
            "Rasoolpura (\u0c30\u0c38\u0c42\u0c32\u0c4d\u0c2a\u0c41\u0c30)",
            "Paradise (\u0c2a\u0c3e\u0c30\u0c21\u0c48\u0c38\u0c4d)",
            "Parade Ground (\u0c2a\u0c46\u0c30\u0c47\u0c21\u0c4d \u0c17\u0c4d\u0c30\u0c4c\u0c02\u0c21\u0c4d)",
            "Mettuguda (\u0c2e\u0c46\u0c1f\u0c4d\u0c1f\u0c41\u0c17\u0c42\u0c21)",
            "Tarnaka (\u0c24\u0c3e\u0c30\u0c4d\u0c28\u0c3e\u0c15)",
            "Habsiguda (\u0c39\u0c2c\u0c4d\u0c38\u0c3f\u0c17\u0c42\u0c21)",
            "NGRI (\u0c0e\u0c28\u0c4d.\u0c1c\u0c3f.\u0c06\u0c30\u0c4d.\u0c10.)",
            "Stadium (\u0c38\u0c4d\u0c1f\u0c47\u0c21\u0c3f\u0c2f\u0c02)",
            "Uppal (\u0c09\u0c2a\u0c4d\u0c2a\u0c32\u0c4d)",
            "Nagole ( \u0c28\u0c3e\u0c17\u0c4b\u0c32\u0c4d)"
    };
    /**
     * The three route lists placed end to end: 27 + 14 + 23 = 64 entries, starting at offsets 0,
     * 27 and 41. Because interchange stations are listed once per route, some names repeat. Parade
     * Ground appears at indices 28 and 48, and MGBS appears at 19 and 36. A search by full name,
     * such as indexOf on a List view, returns the first match, so index 28 is found and index 48
     * is not. An index into this array therefore names a position on a route, not a unique
     * station.
     */
    public static String[] allStations = new String[]{
            "Miyapur (\u0c2e\u0c3f\u0c2f\u0c3e\u0c2a\u0c42\u0c30\u0c4d)",
            "JNTU (\u0c1c\u0c46.\u0c0e\u0c28\u0c4d.\u0c1f\u0c3f.\u0c2f\u0c41.)",
            "KPHB (\u0c15\u0c47.\u0c2a\u0c40.\u0c39\u0c46\u0c1a\u0c4d.\u0c2c\u0c40.)",
            "Kukatpally (\u0c15\u0c42\u0c15\u0c1f\u0c4d \u0c2a\u0c32\u0c4d\u0c32\u0c3f)",
            "Balanagar (\u0c2c\u0c3e\u0c32\u0c3e\u0c28\u0c17\u0c30\u0c4d)",
            "Moosapet (\u0c2e\u0c42\u0c38\u0c3e\u0c2a\u0c47\u0c1f\u0c4d)",
            "Bharat Nagar (\u0c2d\u0c30\u0c24\u0c4d \u0c28\u0c17\u0c30\u0c4d)",
            "Erragadda (\u0c0e\u0c30\u0c4d\u0c30\u0c17\u0c21\u0c4d\u0c21)",
            "E.S.I.(\u0c08.\u0c0e\u0c38\u0c4d.\u0c10.)",
            "S.R.Nagar (\u0c0e\u0c38\u0c4d.\u0c06\u0c30\u0c4d.\u0c28\u0c17\u0c30\u0c4d)",
            "Ammerpet (\u0c05\u0c2e\u0c40\u0c30\u0c4d \u0c2a\u0c47\u0c1f)",
            "Panjagutta(\u0c2a\u0c02\u0c1c\u0c3e\u0c17\u0c41\u0c1f\u0c4d\u0c1f)",
            "Errum Manzil (\u0c0e\u0c30\u0c4d\u0c30 \u0c2e\u0c02\u0c1c\u0c3f\u0c32\u0c4d)",
            "Khairatabad (\u0c16\u0c48\u0c30\u0c24\u0c3e\u0c2c\u0c3e\u0c26\u0c4d)",
            "Lakdikapul (\u0c32\u0c15\u0c4d\u0c21\u0c40 \u0c15\u0c3e \u0c2a\u0c42\u0c32\u0c4d)",
            "Assembly (\u0c05\u0c38\u0c46\u0c02\u0c2c\u0c4d\u0c32\u0c40)",
            "Nampally (\u0c28\u0c3e\u0c02\u0c2a\u0c32\u0c4d\u0c32\u0c3f)",
            "Gandhi Bhavan (\u0c17\u0c3e\u0c02\u0c27\u0c40 \u0c2d\u0c35\u0c28\u0c4d)",
            "OMC (\u0c2e\u0c46\u0c21\u0c3f\u0c15\u0c32\u0c4d \u0c15\u0c3e\u0c32\u0c47\u0c1c\u0c4d)",
            "MGBS (\u0c0e\u0c02.\u0c1c\u0c40.\u0c2c\u0c40.\u0c0e\u0c38\u0c4d.)",
            "Malakpet (\u0c2e\u0c32\u0c15\u0c4d \u0c2a\u0c47\u0c1f)",
            "New Market (\u0c28\u0c4d\u0c2f\u0c42 \u0c2e\u0c3e\u0c30\u0c4d\u0c15\u0c46\u0c1f\u0c4d)",
            "Musarambagh (\u0c2e\u0c41\u0c38\u0c3e\u0c30\u0c3e\u0c02\u0c2c\u0c3e\u0c17\u0c4d)",
            "Dilsukhnagar (\u0c26\u0c3f\u0c32\u0c4d \u0c38\u0c41\u0c16\u0c4d \u0c28\u0c17\u0c30\u0c4d)",
            "Chaitanyapuri (\u0c1a\u0c48\u0c24\u0c28\u0c4d\u0c2f\u0c2a\u0c41\u0c30\u0c3f)",
            "Victoria Memorial (\u0c35\u0c3f\u0c15\u0c4d\u0c1f\u0c4b\u0c30\u0c3f\u0c2f\u0c3e \u0c2e\u0c46\u0c2e\u0c4b\u0c30\u0c3f\u0c2f\u0c32\u0c4d)",
            "LB Nagar (\u0c0e\u0c32\u0c4d \u0c2c\u0c40 \u0c28\u0c17\u0c30\u0c4d)",
            "Jubilee Bus Station (\u0c1c\u0c42\u0c2c\u0c3f\u0c32\u0c40 \u0c2c\u0c38\u0c4d\u0c38\u0c41 \u0c38\u0c4d\u0c1f\u0c47\u0c37\u0c28\u0c4d)",
            "Parade Ground (\u0c2a\u0c46\u0c30\u0c47\u0c21\u0c4d \u0c17\u0c4d\u0c30\u0c4c\u0c02\u0c21\u0c4d)",
            "secunderabad West (\u0c38\u0c3f\u0c15\u0c3f\u0c02\u0c26\u0c4d\u0c30\u0c3e\u0c2c\u0c3e\u0c26\u0c4d \u0c35\u0c46\u0c38\u0c4d\u0c1f\u0c4d)",
            "Gandhi Hospital (\u0c17\u0c3e\u0c02\u0c27\u0c40 \u0c39\u0c3e\u0c38\u0c4d\u0c2a\u0c3f\u0c1f\u0c32\u0c4d)",
            "Musheerabad (\u0c2e\u0c41\u0c37\u0c40\u0c30\u0c3e\u0c2c\u0c3e\u0c26\u0c4d)",
            "RTC X Road(\u0c06\u0c30\u0c4d.\u0c1f\u0c3f.\u0c38\u0c3f. \u0c0e\u0c15\u0c4d\u0c38\u0c4d \u0c30\u0c4b\u0c21\u0c4d)",
            "Chikkadpallly (\u0c1a\u0c3f\u0c15\u0c4d\u0c15\u0c21 \u0c2a\u0c32\u0c4d\u0c32\u0c3f)",
            "Narayanaguda (\u0c28\u0c3e\u0c30\u0c3e\u0c2f\u0c23\u0c17\u0c42\u0c21)",
            "Sultan Bazar (\u0c38\u0c41\u0c32\u0c4d\u0c24\u0c3e\u0c28\u0c4d \u0c2c\u0c1c\u0c3e\u0c30\u0c4d)",
            "MGBS (\u0c0e\u0c02.\u0c1c\u0c3f.\u0c2c\u0c3f.\u0c0e\u0c38\u0c4d.)",
            "Salarjung Museum (\u0c38\u0c3e\u0c32\u0c3e\u0c30\u0c4d\u0c1c\u0c02\u0c17\u0c4d \u0c2e\u0c4d\u0c2f\u0c42\u0c1c\u0c3f\u0c2f\u0c02)",
            "Charminar (\u0c1a\u0c3e\u0c30\u0c4d\u0c2e\u0c3f\u0c28\u0c3e\u0c30\u0c4d)",
            "Shalibanda (\u0c36\u0c3e\u0c32\u0c3f\u0c2c\u0c02\u0c21)",
            "Falaknuma (\u0c2b\u0c32\u0c15\u0c4d\u0c28\u0c41\u0c2e\u0c3e)",
            "Nagole ( \u0c28\u0c3e\u0c17\u0c4b\u0c32\u0c4d)",
            "Uppal (\u0c09\u0c2a\u0c4d\u0c2a\u0c32\u0c4d)",
            "Stadium (\u0c38\u0c4d\u0c1f\u0c47\u0c21\u0c3f\u0c2f\u0c02)",
            "NGRI (\u0c0e\u0c28\u0c4d.\u0c1c\u0c3f.\u0c06\u0c30\u0c4d.\u0c10.)",
            "Habsiguda (\u0c39\u0c2c\u0c4d\u0c38\u0c3f\u0c17\u0c42\u0c21)",
            "Tarnaka (\u0c24\u0c3e\u0c30\u0c4d\u0c28\u0c3e\u0c15)",
            "Mettuguda (\u0c2e\u0c46\u0c1f\u0c4d\u0c1f\u0c41\u0c17\u0c42\u0c21)",
            "Parade Ground (\u0c2a\u0c46\u0c30\u0c47\u0c21\u0c4d \u0c17\u0c4d\u0c30\u0c4c\u0c02\u0c21\u0c4d)",
            "Paradise (\u0c2a\u0c3e\u0c30\u0c21\u0c48\u0c38\u0c4d)",
            "Rasoolpura (\u0c30\u0c38\u0c42\u0c32\u0c4d\u0c2a\u0c41\u0c30)",
            "Prakash Nagar (\u0c2a\u0c4d\u0c30\u0c15\u0c3e\u0c37\u0c4d \u0c28\u0c17\u0c30\u0c4d)",
            "Begumpet (\u0c2c\u0c47\u0c17\u0c02\u0c2a\u0c47\u0c1f\u0c4d)",
            "Ameerpet ( \u0c05\u0c2e\u0c40\u0c30\u0c2a\u0c47\u0c1f\u0c4d)",
            "Madhura Nagar (\u0c2e\u0c27\u0c41\u0c30 \u0c28\u0c17\u0c30\u0c4d)",
            "Yusufguda (\u0c2f\u0c42\u0c38\u0c41\u0c2b\u0c4d \u0c17\u0c42\u0c21\u0c3e)",
            "Jubilee Hills Road No.5 (\u0c1c\u0c42\u0c2c\u0c3f\u0c32\u0c40 \u0c39\u0c3f\u0c32\u0c4d\u0c38\u0c4d \u0c30\u0c4b\u0c21\u0c4d \u0c28\u0c46\u0c02.5)",
            "Jubilee Hills Check Post (\u0c1c\u0c42\u0c2c\u0c3f\u0c32\u0c40 \u0c39\u0c3f\u0c32\u0c4d\u0c38\u0c4d \u0c1a\u0c46\u0c15\u0c4d \u0c2a\u0c4b\u0c38\u0c4d\u0c1f\u0c4d)",
            "Peddamma Temple (\u0c2a\u0c46\u0c26\u0c4d\u0c26\u0c2e\u0c4d\u0c2e \u0c1f\u0c46\u0c02\u0c2a\u0c41\u0c32\u0c4d)",
            "Madhapur (\u0c2e\u0c3e\u0c26\u0c3e\u0c2a\u0c42\u0c30\u0c4d)",
            "Durgam Cheruvu (\u0c26\u0c41\u0c30\u0c4d\u0c17\u0c02 \u0c1a\u0c46\u0c30\u0c41\u0c35\u0c41)",
            "Hitech City (\u0c39\u0c48\u0c1f\u0c46\u0c15\u0c4d \u0c38\u0c3f\u0c1f\u0c40)",
            "Cyber Gateway (\u0c38\u0c48\u0c2c\u0c30\u0c4d \u0c17\u0c47\u0c1f\u0c4d \u0c35\u0c47)",
            "Raidurg (\u0c30\u0c3e\u0c2f\u0c3f\u0c26\u0c41\u0c30\u0c4d\u0c17\u0c4d)"
    };
    /**
     * The first of five arrays that are read in parallel, each holding 27 entries. Index i in
     * landmarkNames, landmarkImages, nearbyStations, landmarkCategories and landmarkDistances all
     * describe the same landmark. For example, index 2 gives "Ramoji Film City",
     * R.drawable.ramoji, "L.B.Nagar", "Tourist Spot" and "18.4 Km". If the arrays differ in
     * length, reading the same index from a shorter one throws ArrayIndexOutOfBoundsException.
     */
    public static String[] landmarkNames = new String[]{"Charminar",
            "Golkonda",
            "Ramoji Film City",
            "Chowmahalla Place",
            "Saler Jung Museum",
            "Nehru Zoological Park",
            "Makkah Masjid",
            "Snow World",
            "Qutab Shahi Tombs",
            "Birla Science Museum",
            "Jalavihar",
            "Nizam Museum",
            "Telangana State Archaeology Museum",
            "Paigah Tombs",
            "Shilparamam",
            "Durgam Cheruvu",
            "Forum Sujana Mall",
            "Manjeera Mall",
            "Jawaharlal Nehru Technological University",
            "Inorbit Mall",
            "Hyderabad Central",
            "G V K One",
            "City Center Mall",
            "NTR Gardens",
            "Lumbini Park",
            "Sanjeevaiah Park",
            "Hussain Sagar Lake"
    };

    /**
     * Drawable resource ids from the generated R class. They are plain ints that Android resolves
     * to images at runtime, not the images themselves. Their order must follow landmarkNames:
     * index 4, "Saler Jung Museum", maps to R.drawable.salarjung. The blank line before the
     * closing brace adds no element.
     */
    public static int[] landmarkImages = new int[]{R.drawable.charminar,
            R.drawable.golkonda,
            R.drawable.ramoji,
            R.drawable.chowmahalla,
            R.drawable.salarjung,
            R.drawable.zoo,
            R.drawable.makkah_masjid,
            R.drawable.snow_world,
            R.drawable.qutb_shahi_tombs,
            R.drawable.birla_science_museum,
            R.drawable.jalavihar,
            R.drawable.nizam_museum,
            R.drawable.ts_archaeology_museum,
            R.drawable.paigah_tombs,
            R.drawable.shilparamam,
            R.drawable.durgam_cheruvu,
            R.drawable.forum_sujana_mall,
            R.drawable.manjeera_mall,
            R.drawable.jntu,
            R.drawable.inorbit_mall,
            R.drawable.hyderabad_central,
            R.drawable.gvk_one,
            R.drawable.city_center_mall,
            R.drawable.ntr_garden,
            R.drawable.lumbini_park,
            R.drawable.sanjeevaiah_park,
            R.drawable.hussain_sagar

    };

    /**
     * For each landmark, the name of a station near it, as plain English text without the
     * parenthesized part that the station arrays carry. So none of these strings equals an entry
     * of those arrays, and any lookup from here into a route list has to compare on something
     * other than the full string. Values repeat: "Begumpet" fills indices 20 to 25 and "Charminar"
     * appears five times. Grouping landmarks by this field therefore gives several landmarks for
     * some stations.
     */
    public static String[] nearbyStations = new String[]{"Charminar",
            "Jubilee Hills Check Post",
            "L.B.Nagar",
            "Charminar",
            "Saler Jung Museum",
            "Shailabanda",
            "Charminar",
            "RTC Cross Roads",
            "Jubilee Hills Check Post",
            "Assembly",
            "Khairatabad",
            "Charminar",
            "Assembly",
            "Charminar",
            "Cyber Gateway",
            "Ameerpet",
            "JNTU",
            "KPHB",
            "JNTU",
            "JNTU",
            "Begumpet",
            "Begumpet",
            "Begumpet",
            "Begumpet",
            "Begumpet",
            "Begumpet",
            "Rasoolpura"
    };

    /**
     * One category label per landmark. Five distinct labels occur: "Tourist Spot", "Museum",
     * "Worship", "Mall" and "College". Filtering by String.equals is case sensitive and exact, so
     * a new entry spelled or capitalized differently would form a separate group.
     */
    public static String[] landmarkCategories = new String[]{"Tourist Spot",
            "Tourist Spot",
            "Tourist Spot",
            "Tourist Spot",
            "Museum",
            "Tourist Spot",
            "Worship",
            "Tourist Spot",
            "Tourist Spot",
            "Museum",
            "Tourist Spot",
            "Museum",
            "Museum",
            "Tourist Spot",
            "Tourist Spot",
            "Tourist Spot",
            "Mall",
            "Mall",
            "College",
            "Mall",
            "Mall",
            "Mall",
            "Mall",
            "Tourist Spot",
            "Tourist Spot",
            "Tourist Spot",
            "Tourist Spot"
    };

    /**
     * Distances stored as display text with a " Km" suffix and varying precision, from "0.2 Km" to
     * "18.4 Km". Comparing them as strings orders them by character, not by value: "18.4 Km" sorts
     * before "2.5 Km". To sort or compare them, take the text before the space and parse it as a
     * number, so "0.25 Km" becomes 0.25. Like the other landmark arrays, this one must stay at 27
     * entries in the same order as landmarkNames.
     */
    public static String[] landmarkDistances = new String[]{"0.3 Km",
            "6.8 Km",
            "18.4 Km",
            "0.6 Km",
            "0.2 Km",
            "2.5 Km",
            "0.25 Km",
            "3 Km",
            "5.6 Km",
            "0.7 Km",
            "4 Km",
            "1.2 Km",
            "0.3 Km",
            "4 Km",
            "1 Km",
            "7 Km",
            "3.4 Km",
            "2.5 Km",
            "1.8 Km",
            "8.9 Km",
            "1.4 Km",
            "2.6 Km",
            "3.4 Km",
            "5.2 Km",
            "5.1 Km",
            "2.5 Km",
            "2.5 Km"
    };

}
