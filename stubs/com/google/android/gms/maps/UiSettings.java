// Stand-in for Google Maps' UiSettings: the one switch the app turns on, kept.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean zoomControlsEnabled;

    /** setZoomControlsEnabled */
    public void a(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }
}
