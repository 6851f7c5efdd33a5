package com.google.android.gms.location.places;

import java.util.List;

/**
 * Stand-in for the Google Play services client library, which binds only to the Google Play
 * services app of a phone: the photos of a place.
 */
public class PlacePhotoMetadataBuffer {

    private final List<PlacePhotoMetadata> photos;

    PlacePhotoMetadataBuffer(List<PlacePhotoMetadata> photos) {
        this.photos = photos;
    }

    public int getCount() {
        return photos.size();
    }

    public PlacePhotoMetadata get(int index) {
        return photos.get(index);
    }

    public void release() {
    }
}
