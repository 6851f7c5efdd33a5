package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;

/**
 * Stand-in for the Google Play services client library, which binds only to the Google Play
 * services app of a phone: the Places API of a client.
 */
public class Places {

    public static final Api GEO_DATA_API = new Api();

    public static final GeoDataApi GeoDataApi = new GeoDataApi();
}
