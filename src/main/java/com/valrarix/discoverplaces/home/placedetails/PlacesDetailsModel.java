package com.valrarix.discoverplaces.home.placedetails;

import android.content.Context;

import com.valrarix.discoverplaces.home.HomeModel;

/**
 * The home screen's categories, for the title, and the stored theme.
 */
public class PlacesDetailsModel extends HomeModel implements PlacesDetailsMVP.Model {

    public PlacesDetailsModel(Context context) {
        super(context);
    }
}
