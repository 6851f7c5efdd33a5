package com.valrarix.discoverplaces.home.placelist.http.apimodel;

/**
 * A place's geometry, in nearby search and details alike.
 */
public class Geometry {

    private Location location;

    public Location getLocation() {
        return location;
    }
}
