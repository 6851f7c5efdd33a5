/*
 * Provides the home screen's dependencies. It returns the wrapped HomeView activity as the Context
 * and builds a new HomeModel and HomePresenter on each call.
 */
package com.valrarix.discoverplaces.home;

import android.content.Context;

import dagger.Provides;

@dagger.Module
@HomeScope
public class HomeModule
{
    private HomeView homeView;

    public HomeModule(HomeView homeView)
    {
        this.homeView = homeView;
    }

    @Provides
    public HomeMVP.Presenter presenter(HomeMVP.Model model)
    {
        return new HomePresenter(model);
    }

    @Provides
    public HomeMVP.Model model(Context context)
    {
        return new HomeModel(context);
    }

    @Provides
    public Context context()
    {
        return homeView;
    }
}
