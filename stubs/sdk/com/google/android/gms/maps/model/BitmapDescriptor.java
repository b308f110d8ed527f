// Stand-in for the Google Maps SDK (not served; its map needs Google Play services): a marker's icon, from
// a drawable resource or a bitmap, or the default marker when it has neither.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * The SDK's descriptor is opaque; its getters exist only here.
 */
public final class BitmapDescriptor {
    private final int resourceId;
    private final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /** The drawable resource, or 0. */
    public int getResourceId() {
        return resourceId;
    }

    /** The bitmap, or null. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
