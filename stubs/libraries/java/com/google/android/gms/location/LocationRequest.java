package com.google.android.gms.location;

/**
 * Stand-in for the Google Play services client library, which binds only to the Google Play services
 * app of a phone: 
 * a request for location updates, with no settings of its own here.
 */
public class LocationRequest {

    public static LocationRequest create() {
        return new LocationRequest();
    }
}
