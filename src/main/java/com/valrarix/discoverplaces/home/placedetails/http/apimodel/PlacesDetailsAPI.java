package com.valrarix.discoverplaces.home.placedetails.http.apimodel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * API service for loading place details from google maps api
 */

public interface PlacesDetailsAPI {
    /**
     * The leading slash resolves this path from the host root of the base URL.
     */
    @GET("/maps/api/place/details/json")
    Call<PlacesDetailsData> getPlaceDetails(@Query("placeid") String placeId,
                                            @Query("key") String key);
}
