// Stand-in for Google Maps' GoogleMap (c is the name the app uses): keeps what it is given.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.f;
import com.google.android.gms.maps.model.i;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Draws nothing; keeps the markers, lines, camera so a run can read them back. */
public final class c {
    private final List<f> markers = new ArrayList<f>();
    private final List<i> polylines = new ArrayList<i>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2.0f);

    /** setMapType: nothing is drawn, so it changes nothing. */
    public void a(int type) {
    }

    /** getUiSettings */
    public UiSettings c() {
        return uiSettings;
    }

    /** getCameraPosition */
    public CameraPosition a() {
        return camera;
    }

    /** moveCamera */
    public void a(CameraUpdate update) {
        camera = update.position();
    }

    /** addMarker */
    public void a(f options) {
        markers.add(options);
    }

    /** addPolyline */
    public void a(i options) {
        polylines.add(options);
    }

    /** clear: removes every marker and line; the camera stays. */
    public void b() {
        markers.clear();
        polylines.clear();
    }

    public List<f> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<f>(markers));
    }

    public List<i> getPolylines() {
        return Collections.unmodifiableList(new ArrayList<i>(polylines));
    }
}
