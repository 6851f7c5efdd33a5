package com.valrarix.discoverplaces.home.placedetails.http.apimodel;

/**
 * A place details response; result is absent when the place is not found.
 */
public class PlacesDetailsData {

    private Result result;

    public Result getResult() {
        return result;
    }
}
