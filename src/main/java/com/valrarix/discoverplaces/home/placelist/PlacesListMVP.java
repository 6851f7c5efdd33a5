/*
 * Holds the place list contracts: the view's getKey index selects entries from the model's
 * category and key arrays.
 */
package com.valrarix.discoverplaces.home.placelist;

public class PlacesListMVP {
    public interface View {
        void setCustomActionBar(String title);
        void initializeListView(String key);
        void loadAdBanner();
        void setAppTheme();
        int getKey();
        void setKey();
    }
    public interface Presenter {
        void setView(View view);
        void loadList();
        void loadAd();
        int getTheme();
    }

    public interface Model {
        /**
         * Read together with getKeys by the same index, so the two arrays need matching lengths.
         */
        String[] getCategories();
        String[] getKeys();
        int getTheme();
    }
}
