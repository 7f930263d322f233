// Stand-in for Google Maps' GoogleMap: keeps what it is given.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Draws nothing; keeps the markers, lines, camera so a run can read them back. */
public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();
    private final List<PolylineOptions> polylines = new ArrayList<PolylineOptions>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2.0f);

    /** Nothing is drawn, so it changes nothing. */
    public void setMapType(int type) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.position();
    }

    /**
     * Returns nothing, where the library's addMarker returns the new Marker.
     */
    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    /**
     * Returns nothing, where the library's addPolyline returns the new Polyline.
     */
    public void addPolyline(PolylineOptions options) {
        polylines.add(options);
    }

    /** Removes every marker and line; the camera stays. */
    public void clear() {
        markers.clear();
        polylines.clear();
    }

    public List<MarkerOptions> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<MarkerOptions>(markers));
    }

    public List<PolylineOptions> getPolylines() {
        return Collections.unmodifiableList(new ArrayList<PolylineOptions>(polylines));
    }
}
