/*
 * The chained setters fill the request fields, and execute sends one request per call; a failed
 * HTTP status or an unreadable body goes to onDirectionFailure.
 */
package com.akexorcist.googledirection;

import com.akexorcist.googledirection.model.Direction;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Stand-in for the GoogleDirection library, which no registry here serves: asks the
 * directions endpoint of the Maps web services (the system property maps.api.url, when set,
 * replaces their base URL) for the route from one point to another.
 */
public class GoogleDirection {

    interface DirectionService {
        @GET("maps/api/directions/json")
        Call<ResponseBody> getDirection(@Query("origin") String origin, @Query("destination") String destination,
                                        @Query("mode") String mode, @Query("key") String key);
    }

    private final String key;
    private LatLng origin;
    private LatLng destination;
    private String transportMode;

    private GoogleDirection(String key) {
        this.key = key;
    }

    public static GoogleDirection withServerKey(String key) {
        return new GoogleDirection(key);
    }

    public GoogleDirection from(LatLng origin) {
        this.origin = origin;
        return this;
    }

    public GoogleDirection to(LatLng destination) {
        this.destination = destination;
        return this;
    }

    public GoogleDirection transportMode(String transportMode) {
        this.transportMode = transportMode;
        return this;
    }

    public void execute(final DirectionCallback callback) {
        new Retrofit.Builder()
                .baseUrl(System.getProperty("maps.api.url", "https://maps.googleapis.com/"))
                .build()
                .create(DirectionService.class)
                .getDirection(origin.latitude + "," + origin.longitude,
                        destination.latitude + "," + destination.longitude, transportMode, key)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            if (!response.isSuccessful())
                                throw new IOException("HTTP " + response.code());
                            String rawBody = response.body().string();
                            callback.onDirectionSuccess(new Gson().fromJson(rawBody, Direction.class), rawBody);
                        } catch (IOException e) {
                            callback.onDirectionFailure(e);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        callback.onDirectionFailure(t);
                    }
                });
    }
}
