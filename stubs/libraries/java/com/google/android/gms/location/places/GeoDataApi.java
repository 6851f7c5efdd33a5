/*
 * getPlacePhotos and getPhoto only return results; nothing is fetched until await is called, and
 * each await fetches again through the blocking get.
 */
package com.google.android.gms.location.places;

import android.graphics.BitmapFactory;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Google Play services client library, which binds only to the Google Play
 * services app of a phone: a place's photos come from the Maps web services (the system property
 * maps.api.url, when set, replaces their base URL): the photo list from place details, each bitmap
 * from the photo endpoint.
 */
public class GeoDataApi {

    /**
     * The client argument is never used, unlike Play services, where the request goes through the
     * client, so here the call works whether or not it is connected.
     */
    public PendingResult<PlacePhotoMetadataResult> getPlacePhotos(GoogleApiClient client, final String placeId) {
        return new PendingResult<PlacePhotoMetadataResult>() {
            @Override
            public PlacePhotoMetadataResult await() {
                List<PlacePhotoMetadata> photos = new ArrayList<>();
                try {
                    JsonObject response = new Gson().fromJson(new String(get("maps/api/place/details/json?placeid="
                            + URLEncoder.encode(placeId, "UTF-8")), "UTF-8"), JsonObject.class);
                    JsonObject result = response.getAsJsonObject("result");
                    if (result != null && result.has("photos")) {
                        for (JsonElement photo : result.getAsJsonArray("photos")) {
                            JsonArray attributions = photo.getAsJsonObject().getAsJsonArray("html_attributions");
                            photos.add(new PlacePhotoMetadata(photo.getAsJsonObject().get("photo_reference").getAsString(),
                                    attributions != null && attributions.size() > 0 ? attributions.get(0).getAsString() : null));
                        }
                    }
                    return new PlacePhotoMetadataResult(new Status(true), new PlacePhotoMetadataBuffer(photos));
                } catch (IOException e) {
                    return new PlacePhotoMetadataResult(new Status(false), null);
                }
            }
        };
    }

    PendingResult<PlacePhotoResult> getPhoto(final String reference, final int width, final int height) {
        return new PendingResult<PlacePhotoResult>() {
            @Override
            public PlacePhotoResult await() {
                try {
                    byte[] image = get("maps/api/place/photo?maxwidth=" + width + "&maxheight=" + height
                            + "&photoreference=" + URLEncoder.encode(reference, "UTF-8"));
                    return new PlacePhotoResult(BitmapFactory.decodeByteArray(image, 0, image.length));
                } catch (IOException e) {
                    return new PlacePhotoResult(null);
                }
            }
        };
    }

    private static byte[] get(String pathAndQuery) throws IOException {
        URL url = new URL(System.getProperty("maps.api.url", "https://maps.googleapis.com/") + pathAndQuery);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; )
                out.write(buffer, 0, n);
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
