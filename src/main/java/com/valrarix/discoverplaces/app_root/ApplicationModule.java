package com.valrarix.discoverplaces.app_root;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * Hands out the application as the Context of ApplicationComponent.
 */
@Module
public class ApplicationModule {

    private App app;

    public ApplicationModule(App app) {
        this.app = app;
    }

    @Provides
    @ApplicationScope
    public Context context() {
        return app;
    }
}
