/*
 * Turns home-screen events into calls on the View and supplies the list data and theme from the
 * Model. setView must run before any click method or prepareList, since each of them calls through
 * the stored view.
 */
package com.valrarix.discoverplaces.home;

import com.valrarix.discoverplaces.R;

public class HomePresenter implements HomeMVP.Presenter
{
    HomeMVP.View view;
    HomeMVP.Model model;

    public HomePresenter(HomeMVP.Model model)
    {
        this.model = model;
    }

    @Override
    public void setView(HomeMVP.View view)
    {
        this.view = view;
        // Ads load as soon as a view is attached, so the view's ad widget must already be bound.
        view.loadAdBanner();
    }

    @Override
    public void onFavoritesClicked()
    {
        view.handleFavorites();
    }

    @Override
    public void onSettingsClicked()
    {
        view.handleSettings();
    }

    @Override
    public void onAboutUsClicked()
    {
        view.handleAboutUs();
    }

    @Override
    public void onFeedbackClicked()
    {
        view.handleFeedback();
    }

    @Override
    public void onShareClicked()
    {
        view.handleShare();
    }

    @Override
    public void onMoreAppsClicked()
    {
        view.handleMoreApps();
    }

    @Override
    public void prepareList()
    {
        // The false flag makes HomeView start with the linear list.
        view.initializeListView(model.getCategories(), model.getIcons(), model.getListViewPresenter(), false);
    }

    @Override
    public int getTheme()
    {
        // Preset before the switch, so unmatched indices need no default branch; for example, a
        // stored 2 returns AppThemeGreen.
        int theme = R.style.AppTheme;

        // Stored theme index: 1 red, 2 green, 3 purple, anything else the default theme
        switch (model.getTheme())
        {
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
