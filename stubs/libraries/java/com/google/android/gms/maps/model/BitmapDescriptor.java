package com.google.android.gms.maps.model;

/**
 * Stand-in for the Google Maps Android API of Google Play services, which binds only to the Google
 * Play services app of a phone: the image of a marker, which is not drawn here.
 */
public class BitmapDescriptor {
}
