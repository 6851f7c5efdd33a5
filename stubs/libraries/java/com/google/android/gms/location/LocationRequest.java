package com.google.android.gms.location;

/**
 * Stand-in for the Google Play services client library, which binds only to the Google Play
 * services app of a phone: a request for location updates.
 */
public class LocationRequest {

    /** Milliseconds between updates: an hour, unless set otherwise. */
    long interval = 60 * 60 * 1000;

    public static LocationRequest create() {
        return new LocationRequest();
    }
}
