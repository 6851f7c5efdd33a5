package com.akexorcist.googledirection.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for the GoogleDirection library, which no registry here serves: a point as the directions
 * answer gives it.
 */
public class Coordination {

    private double lat;
    private double lng;

    LatLng toLatLng() {
        return new LatLng(lat, lng);
    }
}
