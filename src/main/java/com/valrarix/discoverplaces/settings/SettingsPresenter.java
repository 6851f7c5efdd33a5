/*
 * Moves settings between the view and the model. setView pushes the stored theme, unit and radius
 * into the view, loads the ad, sets up the app bar and attaches the unit and seek bar listeners.
 * The change callbacks then write each new value straight to the model. loadAd and setUpAppBar use
 * the stored view, so setView must be called before either one is called alone.
 */
package com.valrarix.discoverplaces.settings;

import com.valrarix.discoverplaces.R;

public class SettingsPresenter implements SettingsMVP.Presenter {
    SettingsMVP.View view;
    SettingsMVP.Model model;
    public SettingsPresenter(SettingsMVP.Model model){
        this.model = model;
    }

    @Override
    public void setView(SettingsMVP.View view) {
        this.view = view;
        // The three values are read from the model in the order that init expects: theme, unit,
        // then radius.
        view.init(model.getTheme(), model.getUnit(), model.getRadius());
        loadAd();
        setUpAppBar();
        view.setOnDistanceUnitChangedListener();
        view.setOnSeekBarChangedListener();
    }

    @Override
    public void setUpAppBar() {
        view.setAppBar();
    }

    @Override
    public void onSeekbarChanged(int value) {
        model.setRadius(value);
    }

    @Override
    public void onDistanceUnitChanged(int unit) {
        model.setUnit(unit);

    }

    @Override
    public int getRadius() {
        return model.getRadius();
    }

    @Override
    public void onThemeChanged(int theme) {
        model.setTheme(theme);
    }

    @Override
    public void loadAd() {
        view.loadAdBanner();
    }

    @Override
    public int getTheme() {
        // Uses the same mapping as the place list presenter: a stored 2 yields AppThemeGreen, and
        // 0 keeps AppTheme.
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
