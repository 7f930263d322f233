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
    private StationSequenceDao stationSequenceDao;
    private FareDao fareDao;

    private String sourceStationId;
    private String destinationStationId;

    private String commonRouteId;

    /**
     * Both ids must be non-empty for a common route to be looked up. Otherwise
     * getRouteSummary returns null.
     */
    public TrainFareRepository(Context context, String sourceStationId, String destinationStationId) {
        this.context = context;
        this.sourceStationId = sourceStationId;
        this.destinationStationId = destinationStationId;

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
        this.stationSequenceDao = new StationSequenceDao(context);
        this.stationSequenceDao.open();
        this.stationSequenceDao.close();
        this.fareDao = new FareDao(context);
        this.fareDao.createDatabase();
        this.fareDao.openDatabase();
        // Source and destination are lookup keys for the DAOs.
        if(!TextUtils.isEmpty(sourceStationId) && !TextUtils.isEmpty(destinationStationId)){
            // find the common route
            this.commonRouteId = findCommonRoute();
        }

    }

    // get the fare in rupees
    private int getFare(float distanceInKm) {
        return this.fareDao.queryFare(distanceInKm);
    }

    // get the commute details
    private RouteSummary buildRoute( String commonRouteId, String[] stationCodes) {
        RouteSummary detail = new RouteSummary();
        // get the halt time at each station
        int tHaltTimeInSec = sumHaltTime(commonRouteId, stationCodes);
        // Counts intermediate stations: 5 codes give 3.
        detail.stationCount = stationCodes.length - 2;
        // find the total time and distance
        int tTimeInSec = 0;
        float tDistanceInKms = 0;
        // from source to destination station
        for (int i = 0; i < stationCodes.length - 1; i++) {
            int currentTime = this.travelTimeDao.getTimeInSec(stationCodes[i], stationCodes[i + 1]);
            tTimeInSec += currentTime;
            float currentDistance = this.travelTimeDao.getDistanceInKms(stationCodes[i], stationCodes[i + 1]);
            tDistanceInKms += currentDistance;
            // The running total is rounded after each leg. For example, legs 1.234 and 1.234 give
            // 1.23, then 2.46.
            tDistanceInKms = MathUtils.roundTo(tDistanceInKms, 2);
        }
        // divide by 60 secs to get travel duration in mins
        detail.time = (int)Math.ceil((tHaltTimeInSec + tTimeInSec) / 60.0F);
        // The fare is looked up from the rounded total distance.
        detail.fare = getFare(tDistanceInKms);
        detail.distanceKms = tDistanceInKms;
        // Ranges from 0 to 2.
        detail.stopCount = countInterchangeEnds();
        return detail;
    }

    // sum up halt time at all stations except the first and last
    private int sumHaltTime(String commonRouteId, String[] stationCodes) {
        // Drops the first and last codes. For example, [A,B,C,D] leaves [B,C].
        String[] subCodes = Arrays.copyOfRange(stationCodes, 1, stationCodes.length - 1);
        return this.stationDao.getTotalHaltTime(subCodes);
    }

    private RouteSummary buildRouteFor(String commonRouteId) {
        String[] codes = this.stationSequenceDao.getStationIdsBetween(
                commonRouteId, this.sourceStationId, this.destinationStationId);
        return buildRoute(commonRouteId, codes);
    }

    // count how many of the source and destination stations are intersectors
    private int countInterchangeEnds() {
        int nInterchangeEnds = 0;

        // begin station is intersector
        if (this.stationDao.isIntersector(this.sourceStationId))
            nInterchangeEnds++;

        // end station is intersector
        if (this.stationDao.isIntersector(this.destinationStationId))
            nInterchangeEnds++;

        return nInterchangeEnds;
    }

    // get the route summary
    public RouteSummary getRouteSummary() {
        RouteSummary result = null;
        if (this.commonRouteId != null)
            result = buildRouteFor(this.commonRouteId);

        return result;
    }

    // get list of stations on route
    public ArrayList<Station> getStationsOnRoute(String routeId) {
        return this.stationDao.getStationsOnRoute(routeId);
    }

    // find a route shared by the source and destination stations
    public String findCommonRoute() {
        String commonRouteId = null;
        boolean bFoundCommonRoute = false;
        // get list of routes for each station
        String[] sourceRouteIds = this.stationSequenceDao.getRouteIds(sourceStationId);
        String[] destinationRouteIds = this.stationSequenceDao.getRouteIds(destinationStationId);
        // get common route for both
        for (int i = 0; i < sourceRouteIds.length; i++) {
            for (int j = 0; j < destinationRouteIds.length; j++) {
                if (sourceRouteIds[i].equalsIgnoreCase(destinationRouteIds[j])) {
                    commonRouteId = sourceRouteIds[i];
                    bFoundCommonRoute = true;
                    break;
                }
            }
            if (bFoundCommonRoute) {
                break;
            }
        }
        // return
        return commonRouteId;
    }

    public String getStationName(String stationID) {
        return this.stationDao.getStationName(stationID);
    }

    public List<Station> getOpenedStations(){
        return this.stationDao.getOpenedStations();
    }

    public ArrayList<Station> getRouteStations(){
        String[] stationIDs =  this.stationSequenceDao.getStationIdsBetween(
                this.commonRouteId, this.sourceStationId, this.destinationStationId);
        int srOrder = this.stationSequenceDao.getSequenceNo(this.sourceStationId, this.commonRouteId);
        int destOrder = this.stationSequenceDao.getSequenceNo(this.destinationStationId, this.commonRouteId);
        return this.stationDao.getSortedStations(stationIDs,srOrder,destOrder,this.commonRouteId);
    }

    public List<Station> getAllStations(){
         return this.stationDao.getAllStations();
    }
}
