/*
 * Creates the app-wide dependency graph once in onCreate and hands it out through get().
 */
package com.valrarix.discoverplaces.app_root;

import android.app.Application;

/**
 * The application: builds the application-scoped component once, at start.
 */
public class App extends Application {

    private ApplicationComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        // get() returns null until this line has run.
        component = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        component.inject(this);
    }

    public ApplicationComponent get() {
        return component;
    }
}
