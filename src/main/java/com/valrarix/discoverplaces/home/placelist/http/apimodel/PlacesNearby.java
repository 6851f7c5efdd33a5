package com.valrarix.discoverplaces.home.placelist.http.apimodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a nearby search; next_page_token is absent on the last page.
 */
public class PlacesNearby {

    private List<Result> results;

    @SerializedName("next_page_token")
    private String nextPageToken;

    public List<Result> getResults() {
        return results;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }
}
