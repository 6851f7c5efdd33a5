/*
 * Presenter for the favorites screen: it keeps the model, receives the view through setView, and
 * passes list, ad and theme requests between the two.
 */
package com.valrarix.discoverplaces.favorites;

import com.valrarix.discoverplaces.R;

public class FavoritesPresenter implements FavoritesMVP.Presenter {

    private FavoritesMVP.Model model;
    private FavoritesMVP.View view;

    public FavoritesPresenter(FavoritesMVP.Model model) {
        this.model = model;
    }

    @Override
    public void setView(FavoritesMVP.View view) {
        // setView must run before loadList and loadAd, since both call the view; it also sets up
        // the custom action bar at once.
        this.view = view;
        view.setCustomActionBar();
    }

    @Override
    public void loadList() {
        view.initializeListView(model.getFavorites());
    }

    @Override
    public void loadAd() {
        view.loadAdBanner();
    }

    @Override
    public int getTheme() {
        int theme = R.style.AppTheme;
        // Maps the stored theme number to a style: 1 gives red, 2 green and 3 purple; any other
        // value, such as 0, keeps AppTheme.
        switch (model.getTheme()) {
            case 1: theme = R.style.AppThemeRed; break;
            case 2: theme = R.style.AppThemeGreen; break;
            case 3: theme = R.style.AppThemePurple; break;
        }

        return theme;
    }


}
