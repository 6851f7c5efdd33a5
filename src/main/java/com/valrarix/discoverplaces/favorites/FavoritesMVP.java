/*
 * Groups the model, view and presenter contracts of the favorites screen; the presenter reads
 * favorites and the theme number from the model and hands them to the view.
 */
package com.valrarix.discoverplaces.favorites;

public class FavoritesMVP {
    public interface Model {
        FavoriteObject[] getFavorites();

        int getTheme();
    }

    public interface View {
        void initializeListView(FavoriteObject[] favoriteObjects);

        void loadAdBanner();

        void setCustomActionBar();

        void setAppTheme();
    }

    public interface Presenter {
        void setView(View v);

        void loadList();

        void loadAd();

        int getTheme();
    }
}
