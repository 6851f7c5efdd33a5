package com.valrarix.discoverplaces.home.placedetails;

import com.valrarix.discoverplaces.R;
import com.valrarix.discoverplaces.home.placedetails.http.apimodel.Result;

/**
 * Most methods only forward to the view. setView must run first, or they throw
 * NullPointerException.
 */
public class PlacesDetailsPresenter implements PlacesDetailsMVP.Presenter {

    PlacesDetailsMVP.View view;
    PlacesDetailsMVP.Model model;

    // DI injection of a model by this presenter
    public PlacesDetailsPresenter(PlacesDetailsMVP.Model model) {
        this.model = model;
    }

    // method to attach the view to the presenter and set the ActionBar
    public void setView(PlacesDetailsMVP.View view) {
        this.view = view;
        // The key indexes the categories array directly; with 75 categories only keys 0 to 74
        // work, and others throw ArrayIndexOutOfBoundsException.
        view.setCustomActionBar(model.getCategories()[view.getKey()]);
    }

    // get place details
    public void getDetails() {
        view.getDetails();
    }

    // show ad banner
    public void loadAd() {
        // load ad banner
        view.loadAdBanner();
    }

    // toggle the favorites status of the place
    public void onFavoriteClicked() {
        view.onFavoriteClicked();
    }

    // share place info
    public void onShareClicked() {
        view.onShareClicked();
    }

    // handle a click on directions
    public void onDirectionsClicked() {
        view.onDirectionsClicked();
    }

    // handle a click on the phone number
    public void onPhoneClicked() {
        view.onPhoneClicked();
    }

    // handle a click on the map
    public void onMapClicked() {
        view.onMapClicked();
    }

    // handle a click on the website
    public void onWebsiteClicked() {
        view.onWebsiteClicked();
    }


    /**
     * result needs a geometry with a location; a null anywhere in that chain throws before any
     * section is filled.
     */
    public void loadData(Result result) {
        // initialize map
        view.initializeMap(result.getGeometry().getLocation().getLat(),
                result.getGeometry().getLocation().getLng(),
                result.getName()); // map Marker Title

        view.setFavorited();
        // set onClickListeners
        view.setListeners();
        view.setAddress();
        view.setContacts();
        view.setDistance();
        view.setOpeningHours();
        view.setPhotos();
    }

    // pick the theme style from the theme stored in the model
    public int getTheme() {
        // set the correct theme
        int theTheme;
        // For example, a stored theme of 2 gives AppThemeGreen, while 0 or 4 gives AppTheme.
        switch (model.getTheme()) {
            case 1:
                theTheme = R.style.AppThemeRed;
                break;
            case 2:
                theTheme = R.style.AppThemeGreen;
                break;
            case 3:
                theTheme = R.style.AppThemePurple;
                break;
            default:
                theTheme = R.style.AppTheme;
                break;
        }
        return theTheme;
    }
}
