/*
 * Turns About Us clicks into View calls carrying the matching link from the model, and maps the
 * model's theme number to a style.
 */
package com.valrarix.discoverplaces.aboutus;

import android.support.annotation.Nullable;

import com.valrarix.discoverplaces.R;

public class AboutUsPresenter implements AboutUsMVP.Presenter {

    private AboutUsMVP.Model model;

    @Nullable
    private AboutUsMVP.View view;

    public AboutUsPresenter(AboutUsMVP.Model model) {

        this.model = model;
    }

    @Override
    public void setView(AboutUsMVP.View view) {

        // Click handlers call the view directly, so this must be called before any click reaches
        // the presenter; the activity calls it in onResume.
        this.view = view;
    }

    @Override
    public void fbButtonClicked() {

        view.showFacebookPage(model.getFbLink());
    }

    @Override
    public void twitterButtonClicked() {

        view.showTwitterPage(model.getTwitterLink());
    }

    @Override
    public void emailButtonClicked() {

        view.showEmailIntent(model.getEmailLink());
    }

    @Override
    public void companyClicked() {

        view.showCompanyWebsite(model.getCompanyLink());
    }

    @Override
    public int getTheme() {
        int theme = R.style.AppTheme;

        // Maps the stored number to a style, for example 1 gives AppThemeRed, 2 AppThemeGreen and
        // 3 AppThemePurple, while 0 or any other value falls back to AppTheme.
        switch (model.getTheme()) {
            case 2: theme = R.style.AppThemeGreen;break;
            case 1: theme = R.style.AppThemeRed;break;
            case 3: theme = R.style.AppThemePurple;break;
            default: theme = R.style.AppTheme;break;
        }
        return theme;
    }
}
