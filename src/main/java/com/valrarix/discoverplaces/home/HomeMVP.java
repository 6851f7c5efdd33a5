/*
 * Groups the three contracts of the home screen. The View forwards clicks to the Presenter, which
 * answers by calling the View's matching handle method or by pulling lists and the theme from the
 * Model.
 */
package com.valrarix.discoverplaces.home;

public class HomeMVP
{
    public interface Presenter
    {
        void setView(View view);

        void onFavoritesClicked();

        void onSettingsClicked();

        void onAboutUsClicked();

        void onFeedbackClicked();

        void onShareClicked();

        void onMoreAppsClicked();

        void prepareList();

        int getTheme();
    }

    public interface Model
    {
        String[] getCategories();

        int[] getIcons();

        ListViewPresenter getListViewPresenter();

        int getTheme();
    }

    public interface View
    {
        void setAppTheme();

        void setAppBar();

        void handleFavorites();

        void handleSettings();

        void handleAboutUs();

        void handleFeedback();

        void handleShare();

        void handleMoreApps();

        /**
         * The boolean picks the starting layout; false means the linear list.
         */
        void initializeListView(String[] categories, int[] icons, ListViewPresenter presenter, boolean type);

        void loadAdBanner();
    }
}
