/*
 * Gson fills these fields by name, and SerializedName maps the snake_case keys. The geometry type
 * is shared with the nearby search, so a position reads the same way from both responses.
 */
package com.valrarix.discoverplaces.home.placedetails.http.apimodel;

import com.google.gson.annotations.SerializedName;
import com.valrarix.discoverplaces.home.placelist.http.apimodel.Geometry;

/**
 * The details of one place; missing fields stay null.
 */
public class Result {

    private String name;

    @SerializedName("formatted_address")
    private String formattedAddress;

    @SerializedName("international_phone_number")
    private String internationalPhoneNumber;

    private String website;

    /**
     * The position is read through getGeometry().getLocation(), and either step may be null.
     */
    private Geometry geometry;

    @SerializedName("opening_hours")
    private OpeningHours openingHours;

    public String getName() {
        return name;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public String getInternationalPhoneNumber() {
        return internationalPhoneNumber;
    }

    public String getWebsite() {
        return website;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public OpeningHours getOpeningHours() {
        return openingHours;
    }
}
