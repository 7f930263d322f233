// Stand-in for Google Maps' OnMapReadyCallback (e is the name the app implements).
package com.google.android.gms.maps;

public interface e {
    /** onMapReady */
    void a(c googleMap);
}
