package com.valrarix.discoverplaces.home.placelist.http.apimodel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit service. The leading slash resolves the path from the host root of the base URL.
 */
public interface PlacesNearbyAPI {
    @GET("/maps/api/place/nearbysearch/json")                                                                                      //api for nearby places
    Call<PlacesNearby> getNearbyPlaces(@Query("location") String latitude_longitude, @Query("radius") String radius, @Query("type") String type, @Query("key") String API_KEY);

    /**
     * Same endpoint with pagetoken added to fetch the following page. Keep the argument order:
     * pageToken comes before API_KEY.
     */
    @GET("/maps/api/place/nearbysearch/json")                                                                                      //api for next nearby places
    Call<PlacesNearby> getNearbyPlaces(@Query("location") String latitude_longitude, @Query("radius") String radius, @Query("type") String type, @Query("pagetoken") String pageToken, @Query("key") String API_KEY);
}
