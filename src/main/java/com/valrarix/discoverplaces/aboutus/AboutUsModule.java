/*
 * Dagger module that wires presenter, model and context for one About Us activity. The presenter
 * is built on the model, and the model is built on the activity held here.
 */
package com.valrarix.discoverplaces.aboutus;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
@AboutUsScope
public class AboutUsModule {

    private AboutUsView aboutUsView;

    public AboutUsModule(AboutUsView aboutUsView) {

        this.aboutUsView = aboutUsView;
    }

    @Provides
    public AboutUsMVP.Presenter presenter(AboutUsMVP.Model model) {

        return new AboutUsPresenter(model);
    }

    @Provides
    public AboutUsMVP.Model model(Context context) {

        return new AboutUsModel(context);
    }

    /**
     * The activity itself is the Context, so the model's string lookups use this activity's
     * resources.
     */
    @Provides
    public Context context() {

        return aboutUsView;
    }
}
