package com.google.android.gms.location.places;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

/**
 * Stand-in for the Google Play services client library, which binds only to the Google Play
 * services app of a phone: one photo of a place and who took it.
 */
public class PlacePhotoMetadata {

    private final String reference;
    private final CharSequence attributions;

    PlacePhotoMetadata(String reference, CharSequence attributions) {
        this.reference = reference;
        this.attributions = attributions;
    }

    public CharSequence getAttributions() {
        return attributions;
    }

    public PendingResult<PlacePhotoResult> getScaledPhoto(GoogleApiClient client, int width, int height) {
        return Places.GeoDataApi.getPhoto(reference, width, height);
    }
}
