package com.google.android.gms.location;

import android.location.Location;

/**
 * Stand-in for the Google Play services client library, which binds only to the Google Play
 * services app of a phone: receives location updates.
 */
public interface LocationListener {
    void onLocationChanged(Location location);
}
