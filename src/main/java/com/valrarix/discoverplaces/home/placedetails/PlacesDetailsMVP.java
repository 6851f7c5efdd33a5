package com.valrarix.discoverplaces.home.placedetails;

import com.valrarix.discoverplaces.home.placedetails.http.apimodel.Result;

/**
 * Contracts for the place details screen. The presenter mostly forwards these View calls back to
 * the view.
 */
public class PlacesDetailsMVP {

    public interface View {
        // show ad banner
        void loadAdBanner();
        // get details
        void getDetails();
        // show the favorite button as favorited or not
        void setFavorited();
        // handle a click on the map
        void onMapClicked();
        // toggle the favorites status
        void onFavoriteClicked();
        void onShareClicked();
        // allow directions
        void onDirectionsClicked();
        void onPhoneClicked();
        // handle a click on the website
        void onWebsiteClicked();
        /**
         * Called by the presenter's loadData after setFavorited and before the section setters.
         */
        void setListeners();
        // set the action bar title to the given category
        void setCustomActionBar(String category);
        /**
         * setAddress through setPhotos run in this order from loadData, after the map is
         * initialized.
         */
        void setAddress();
        void setContacts();
        void setDistance();
        void setOpeningHours();
        void setPhotos();
        void setAppTheme();
        // get the currently selected key
        int getKey();
        // set up the map at the given location with a marker title
        void initializeMap(double latitude, double longitude, String name);
    }

    public interface Presenter {
        // show ad banner
        void loadAd();
        // get details
        void getDetails();
        void onFavoriteClicked();
        void onShareClicked();
        void onDirectionsClicked();
        void onPhoneClicked();
        void onMapClicked();
        void onWebsiteClicked();
        void setView(View view);
        public void loadData(Result result);
        int getTheme();
    }

    public interface Model {
        /**
         * Indexed by View.getKey() in the presenter's setView, so every key must fall inside this
         * array.
         */
        String[] getCategories();
        /**
         * 1, 2 and 3 pick the red, green and purple themes; any other value gives the default
         * theme.
         */
        int getTheme();
    }

}
