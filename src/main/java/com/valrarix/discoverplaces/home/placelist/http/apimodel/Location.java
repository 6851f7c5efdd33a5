/*
 * Coordinates in degrees; absent values read as 0.0.
 */
package com.valrarix.discoverplaces.home.placelist.http.apimodel;

public class Location {

    private double lat;

    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
