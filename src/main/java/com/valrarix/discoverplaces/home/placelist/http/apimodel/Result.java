/*
 * Gson fills these fields from one entry of the results array.
 */
package com.valrarix.discoverplaces.home.placelist.http.apimodel;

import com.google.gson.annotations.SerializedName;

/**
 * One place of a nearby search.
 */
public class Result {

    /**
     * Read from place_id; if the key is missing, this stays null.
     */
    @SerializedName("place_id")
    private String placeId;

    private String name;

    private String vicinity;

    private Geometry geometry;

    public String getPlaceId() {
        return placeId;
    }

    public String getName() {
        return name;
    }

    public String getVicinity() {
        return vicinity;
    }

    public Geometry getGeometry() {
        return geometry;
    }
}
