package com.valrarix.discoverplaces.home.placelist;

import android.content.Context;

import com.valrarix.discoverplaces.home.HomeModel;

import java.util.Locale;

/**
 * The home screen's categories and theme, with the Places API type of each category.
 */
public class PlacesListModel extends HomeModel implements PlacesListMVP.Model {

    private String[] keys;

    public PlacesListModel(Context context) {
        super(context);
    }

    /**
     * The category name in lower case with underscores, e.g. Amusement Park gives amusement_park.
     * Barber Shop and Car Workshop go by hair_care and car_repair in the API.
     */
    @Override
    public String[] getKeys() {
        if (keys == null) {
            String[] categories = getCategories();
            keys = new String[categories.length];
            for (int i = 0; i < categories.length; i++) {
                if (categories[i].equals("Barber Shop"))
                    keys[i] = "hair_care";
                else if (categories[i].equals("Car Workshop"))
                    keys[i] = "car_repair";
                else
                    keys[i] = categories[i].toLowerCase(Locale.US).replace(' ', '_');
            }
        }
        return keys;
    }
}
