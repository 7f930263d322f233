// Stand-in for Google Maps' PolylineOptions.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<LatLng>();
    private float width = 10.0f;
    private int color = 0xff000000;

    public PolylineOptions addAll(Iterable<LatLng> more) {
        for (LatLng point : more) {
            points.add(point);
        }
        return this;
    }

    /** Width in pixels. */
    public PolylineOptions width(float pixels) {
        width = pixels;
        return this;
    }

    /** Colour (ARGB). */
    public PolylineOptions color(int argb) {
        color = argb;
        return this;
    }

    /**
     * The flag is dropped; the library's PolylineOptions keeps it and reports it through
     * isGeodesic.
     */
    public PolylineOptions geodesic(boolean isGeodesic) {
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
