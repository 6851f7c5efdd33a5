/*
 * Dagger component at application scope, built from ApplicationModule, that injects App and
 * exposes a Context.
 */
package com.valrarix.discoverplaces.app_root;

import android.content.Context;

import dagger.Component;

@ApplicationScope
@Component(modules = {ApplicationModule.class})
public interface ApplicationComponent
{
    void inject(App app);

    Context context();
}
