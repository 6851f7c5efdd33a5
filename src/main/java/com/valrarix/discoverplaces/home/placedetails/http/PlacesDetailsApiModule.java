/*
 * Supplies the Retrofit interface for place details, using the same Retrofit setup as the nearby
 * search.
 */
package com.valrarix.discoverplaces.home.placedetails.http;

import android.content.Context;

import com.valrarix.discoverplaces.home.placedetails.http.apimodel.PlacesDetailsAPI;
import com.valrarix.discoverplaces.home.placelist.http.NearbyApiModule;

import dagger.Module;
import dagger.Provides;

@Module
public class PlacesDetailsApiModule {

    @Provides
    public PlacesDetailsAPI provideApiService(Context context) {
        // Each call builds a new Retrofit instance and reads maps.api.url afresh.
        return NearbyApiModule.retrofit().create(PlacesDetailsAPI.class);
    }
}
