// Stand-in for Google Maps' BitmapDescriptor: a marker image, from a drawable id or a Bitmap.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * Both getters are extra; the library's class exposes neither.
 */
public final class BitmapDescriptor {
    private final int resourceId;
    private final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /** The drawable id it was made from, 0 when made from a Bitmap. */
    public int getResourceId() {
        return resourceId;
    }

    /** The Bitmap it was made from, null when made from a drawable id. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
