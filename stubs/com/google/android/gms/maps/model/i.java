// Stand-in for Google Maps' PolylineOptions (i is the name the app uses).
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class i {
    private final List<LatLng> points = new ArrayList<LatLng>();
    private float width = 10.0f;
    private int color = 0xff000000;

    /** addAll */
    public i a(Iterable<LatLng> more) {
        for (LatLng point : more) {
            points.add(point);
        }
        return this;
    }

    /** width in pixels */
    public i a(float pixels) {
        width = pixels;
        return this;
    }

    /** color (ARGB) */
    public i a(int argb) {
        color = argb;
        return this;
    }

    /** geodesic */
    public i a(boolean isGeodesic) {
        return this;
    }

    public List<LatLng> getPoints() {
        return Collections.unmodifiableList(points);
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }
}
