package com.google.android.gms.location.places;

import android.graphics.Bitmap;

/**
 * Stand-in for the Google Play services client library, which binds only to the Google Play
 * services app of a phone: one downloaded photo.
 */
public class PlacePhotoResult {

    private final Bitmap bitmap;

    PlacePhotoResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
