package com.obdalia.hydmetro.database;

import android.content.Context;
import android.text.TextUtils;

import com.obdalia.hydmetro.model.RouteSummary;
import com.obdalia.hydmetro.model.Station;
import com.obdalia.hydmetro.stations.MathUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TrainFareRepository {
    private Context context;
    private RouteDao routeDao;
    private StationDao stationDao;
    private TravelTimeDao travelTimeDao;
    private RouteDao2 routeDao2;
    private FareDao fareDao;

    private String sourceName;
    private String destinationName;

    private String commonTerminal;

    /**
     * Both names must be non-empty for a common terminal to be looked up. Otherwise
     * getRouteSummary returns null.
     */
    public TrainFareRepository(Context context, String sourceName, String destinationName) {
        this.context = context;
        this.sourceName = sourceName;
        this.destinationName = destinationName;

        // get the SQL helpers
        this.routeDao = new RouteDao(context);
        // createDatabase runs here, so the asset file is copied before the later DAOs are opened.
        this.routeDao.createDatabase();
        this.routeDao.openDatabase();
        // get stationDao
        this.stationDao = new StationDao(context);
        this.stationDao .open();
        this.stationDao .close();
        this.travelTimeDao = new TravelTimeDao(context);
        this.travelTimeDao.open();
        this.travelTimeDao.close();
        this.routeDao2 = new RouteDao2(context);
        this.routeDao2.open();
        this.routeDao2.close();
        this.fareDao = new FareDao(context);
        this.fareDao.createDatabase();
        this.fareDao.openDatabase();
        // Source and destination are lookup keys for the DAOs.
        if(!TextUtils.isEmpty(sourceName) && !TextUtils.isEmpty(destinationName)){
            // find the common terminal
            this.commonTerminal = findCommonTerminal();
        }

    }

    // get the fare in rupees
    private int getFare(float distanceInKm) {
        int fare = this.fareDao.queryFare(distanceInKm);
        return fare;
    }

    // get the commute details
    private RouteSummary buildRoute( String commonTerminalCode, String[] stationCodes) {
        RouteSummary detail = new RouteSummary();
        // get the halt time at each station
        int tHaltTimeInSec = countStops(commonTerminalCode, stationCodes);
        // Counts intermediate stations: 5 codes give 3.
        detail.stationCount = stationCodes.length - 2;
        // find the total time and distance
        int tDistanceInSec = 0;
        float tDistanceInKms = 0;
        // from source to destination station
        for (int i = 0; i < stationCodes.length - 1; i++) {
            int currentTime = this.travelTimeDao.getTimeInSec(stationCodes[i], stationCodes[i + 1]);
            tDistanceInSec += currentTime;
            float currentDistance = this.travelTimeDao.getDistanceInKms(stationCodes[i], stationCodes[i + 1]);
            tDistanceInKms += currentDistance;
            // The running total is rounded after each leg. For example, legs 1.234 and 1.234 give
            // 1.23, then 2.46.
            tDistanceInKms = MathUtils.roundTo(tDistanceInKms, 2);
        }
        // divide by 60 secs to get travel duration in mins
        detail.time = (int)Math.ceil((float)(tHaltTimeInSec + tDistanceInSec) / 60.0F);
        // The fare is looked up from the rounded total distance.
        detail.fare = getFare(tDistanceInKms);
        detail.distanceKms = tDistanceInKms;
        // Ranges from 0 to 2.
        detail.stopCount = countCommonTerminals();
        return detail;
    }

    // sum up halt time at all stations except the first and last
    private int countStops(String commonTerminalCode, String[] stationCodes) {
        // Drops the first and last codes. For example, [A,B,C,D] leaves [B,C].
        String[] subCodes = Arrays.copyOfRange(stationCodes, 1, stationCodes.length - 1);
        int tHaltTime = this.stationDao.getTotalHaltTime(subCodes);
        return tHaltTime;
    }

    private RouteSummary buildRouteFor(String commonTerminalCode) {
        String[] codes = this.routeDao2.getStationIdsBetween(
                commonTerminalCode, this.sourceName, this.destinationName);
        RouteSummary result = buildRoute(commonTerminalCode, codes);
        return result;
    }

    // count how many of the source and destination stations are intersectors
    private int countCommonTerminals() {
        int nCommonTerminals = 0;

        // begin station is intersector
        if (this.stationDao.isIntersector(this.sourceName))
            nCommonTerminals++;

        // end station is intersector
        if (this.stationDao.isIntersector(this.destinationName))
            nCommonTerminals++;

        return nCommonTerminals;
    }

    // get the route summary
    public RouteSummary getRouteSummary() {
        RouteSummary result = null;
        if (this.commonTerminal != null)
            result = buildRouteFor(this.commonTerminal);

        return result;
    }

    // get list of stations on route
    public ArrayList<Station> getStationsOnRoute(String lineStationCode) {
        ArrayList<Station> stations = this.stationDao.getStationsOnRoute(lineStationCode);

        return stations;
    }

    // find a route shared by the source and destination stations
    public String findCommonTerminal() {
        String commonTerminal = null;
        boolean bFoundCommonTerminal = false;
        // get list of routes for each station
        String[] stationCodes1 = this.routeDao2.getRouteIds(sourceName);
        String[] stationCodes2 = this.routeDao2.getRouteIds(destinationName);
        // get common terminal for both
        for (int i = 0; i < stationCodes1.length; i++) {
            for (int j = 0; j < stationCodes2.length; j++) {
                if (stationCodes1[i].equalsIgnoreCase(stationCodes2[j])) {
                    commonTerminal = stationCodes1[i];
                    bFoundCommonTerminal = true;
                    break;
                }
            }
            if (bFoundCommonTerminal) {
                break;
            }
        }
        // return
        return commonTerminal;
    }

    public String getStationName(String stationID) {
        return this.stationDao.getStationName(stationID);
    }

    public List<Station> getOpenedStations(){
        return this.stationDao.getOpenedStations();
    }

    public ArrayList<Station> getRouteStations(){
        String[] stationIDs =  this.routeDao2.getStationIdsBetween(
                this.commonTerminal, this.sourceName, this.destinationName);
        int srOrder = this.routeDao2.getSequenceNo(this.sourceName, this.commonTerminal);
        int destOrder = this.routeDao2.getSequenceNo(this.destinationName, this.commonTerminal);
        return this.stationDao.getSortedStations(stationIDs,srOrder,destOrder,this.commonTerminal);
    }

    public List<Station> getAllStations(){
         return this.stationDao.getAllStations();
    }
}
