package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the Google Play services client library, which binds only to the Google Play
 * services app of a phone: the answer to a photo list request.
 */
public class PlacePhotoMetadataResult {

    private final Status status;
    private final PlacePhotoMetadataBuffer photoMetadata;

    PlacePhotoMetadataResult(Status status, PlacePhotoMetadataBuffer photoMetadata) {
        this.status = status;
        this.photoMetadata = photoMetadata;
    }

    public Status getStatus() {
        return status;
    }

    public PlacePhotoMetadataBuffer getPhotoMetadata() {
        return photoMetadata;
    }
}
