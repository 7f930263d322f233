// Stand-in for Google Maps' UiSettings: the one switch the app turns on; nothing is drawn.
package com.google.android.gms.maps;

public final class UiSettings {
    public void setZoomControlsEnabled(boolean enabled) {
    }
}
