/*
 * Declares the single injection entry point, which fills HomeView's fields from HomeModule.
 */
package com.valrarix.discoverplaces.home;

import com.valrarix.discoverplaces.aboutus.AboutUsScope;

import dagger.Component;

@Component(modules = HomeModule.class)
@AboutUsScope
public interface HomeComponent
{
    void inject(HomeView homeView);
}
