package com.valrarix.discoverplaces.home.placelist.http;

import android.content.Context;

import com.valrarix.discoverplaces.home.placelist.http.apimodel.PlacesNearbyAPI;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NearbyApiModule {

    /**
     * Retrofit with Gson for the Maps web services. The system property maps.api.url, when set,
     * replaces their base URL.
     */
    public static Retrofit retrofit() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("maps.api.url", "https://maps.googleapis.com/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Provides
    public PlacesNearbyAPI provideApiService(Context context) {
        return retrofit().create(PlacesNearbyAPI.class);
    }
}
