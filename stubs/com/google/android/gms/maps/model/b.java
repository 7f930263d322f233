// Stand-in for Google Maps' BitmapDescriptorFactory (b is the name the app calls).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class b {
    private b() {
    }

    /** fromResource */
    public static BitmapDescriptor a(int resourceId) {
        return new BitmapDescriptor(resourceId, null);
    }

    /** fromBitmap */
    public static BitmapDescriptor a(Bitmap image) {
        return new BitmapDescriptor(0, image);
    }
}
