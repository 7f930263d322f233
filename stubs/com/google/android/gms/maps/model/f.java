// Stand-in for Google Maps' MarkerOptions (f is the name the app uses).
package com.google.android.gms.maps.model;

public final class f {
    private LatLng position;
    private String title;
    private BitmapDescriptor icon;

    /** position */
    public f a(LatLng latLng) {
        position = latLng;
        return this;
    }

    /** title */
    public f a(String text) {
        title = text;
        return this;
    }

    /** icon */
    public f a(BitmapDescriptor descriptor) {
        icon = descriptor;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
