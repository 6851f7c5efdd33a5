/*
 * Links the place list view to its model, using the view's getKey value as an index into the
 * model's parallel arrays. The categories array supplies the action bar title and the keys array
 * supplies the value passed to the list. setView must run before loadList or loadAd, since both
 * read the stored view.
 */
package com.valrarix.discoverplaces.home.placelist;

import com.valrarix.discoverplaces.R;

public class PlacesListPresenter implements PlacesListMVP.Presenter {
    private PlacesListMVP.View view;
    private PlacesListMVP.Model model;
    public PlacesListPresenter(PlacesListMVP.Model model){
        this.model = model;
    }
    @Override
    public void setView(PlacesListMVP.View view) {
        this.view = view;
        // An index outside the categories array throws ArrayIndexOutOfBoundsException; for
        // example, key 2 reads categories[2].
        view.setCustomActionBar(model.getCategories()[view.getKey()]);


    }

    @Override
    public void loadList() {
        view.initializeListView(model.getKeys()[view.getKey()]);
    }

    @Override
    public void loadAd() {
        view.loadAdBanner();                                                                               //loading advertisements
    }

    @Override
    public int getTheme() {
        // Starting from the default style lets an unmatched value, such as 0, return AppTheme
        // unchanged.
        int theme = R.style.AppTheme;
        // stored theme values: 1 red, 2 green, 3 purple, anything else default
        switch (model.getTheme()){
            case 1:
                theme = R.style.AppThemeRed;
                break;
            case 2:
                theme = R.style.AppThemeGreen;
                break;
            case 3:
                theme = R.style.AppThemePurple;
                break;

        }
        return theme;
    }
}
