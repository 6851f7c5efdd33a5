package com.google.android.gms.maps;

/**
 * Stand-in for the Google Maps Android API of Google Play services, which binds only to the Google
 * Play services app of a phone: receives the map once it is ready.
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
