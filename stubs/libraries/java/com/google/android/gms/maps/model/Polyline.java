package com.google.android.gms.maps.model;

import java.util.List;

/**
 * Stand-in for the Google Maps Android API of Google Play services, which binds only to the Google
 * Play services app of a phone: a line on the map; remove() takes it off.
 */
public class Polyline {

    private final List<Polyline> map;
    private final PolylineOptions options;

    public Polyline(List<Polyline> map, PolylineOptions options) {
        this.map = map;
        this.options = options;
    }

    public void remove() {
        map.remove(this);
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public int getColor() {
        return options.getColor();
    }
}
