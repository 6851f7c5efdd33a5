/*
 * Reads favorites and the theme number through Storage, turning the stored JSON string into a
 * FavoriteObject array with Gson.
 */
package com.valrarix.discoverplaces.favorites;

import android.content.Context;

import com.google.gson.Gson;
import com.valrarix.discoverplaces.utils.Storage;

public class FavoritesModel implements FavoritesMVP.Model {

    private Context context;

    public FavoritesModel(Context context) {
        this.context = context;
        // Storage receives the context here, before either getter calls it.
        Storage.with(context);
    }

    @Override
    public FavoriteObject[] getFavorites() {
        String favoriteString = Storage.getFavorites();
        FavoriteObject[] objects;
        // An empty stored string means nothing is saved and yields null, which FavoritesView
        // handles the same way as an empty list.
        if(favoriteString.equals("")) {
            objects = null;
        } else {
            Gson gson = new Gson();

            objects = gson.fromJson(favoriteString, FavoriteObject[].class);
        }
        return objects;
    }

    @Override
    public int getTheme() {
        return Storage.getTheme();
    }
}
