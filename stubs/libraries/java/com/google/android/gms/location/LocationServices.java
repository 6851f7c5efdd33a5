package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

/**
 * Stand-in for the Google Play services client library, which binds only to the Google Play
 * services app of a phone: the location API of a client.
 */
public class LocationServices {

    public static final Api API = new Api();

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();
}
