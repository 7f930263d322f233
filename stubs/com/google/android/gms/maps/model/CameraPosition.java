// Stand-in for Google Maps' CameraPosition; the app reads the zoom as field b.
package com.google.android.gms.maps.model;

public final class CameraPosition {
    /** target */
    public final LatLng a;
    /** zoom */
    public final float b;

    public CameraPosition(LatLng target, float zoom) {
        this.a = target;
        this.b = zoom;
    }
}
