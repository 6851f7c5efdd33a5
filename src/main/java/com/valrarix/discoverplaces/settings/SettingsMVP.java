/*
 * Holds the settings screen contracts. The presenter takes seek bar, unit and theme changes from
 * the view and writes them to the model. The model reads and stores theme, distance unit and
 * radius as integers.
 */
package com.valrarix.discoverplaces.settings;

public class SettingsMVP {
    public interface Presenter {
        void setView(View view);
        void setUpAppBar();
        void onSeekbarChanged(int value);
        void onDistanceUnitChanged(int unit);
        int getRadius();

        void onThemeChanged(int theme);

        void loadAd();

        int getTheme();
    }


    public interface View {
        void setOnSeekBarChangedListener();
        void setOnDistanceUnitChangedListener();
        /**
         * SettingsPresenter passes the stored theme, distance unit and radius in this order.
         */
        void init(int theme, int distanceUnit, int radius);
        void setAppBar();
        void setAppTheme();
        void loadAdBanner();
        void onThemeChangedListener(android.view.View view);
    }

    public interface Model {
        int getTheme();

        void setTheme(int theme);
        /**
         * The list shows km only for 0.
         */
        int getUnit();

        void setUnit(int unit);
        void setRadius(int radius);

        int getRadius();
    }
}
