/*
 * Dagger module for the favorites screen: it provides the activity as the Context, builds a
 * FavoritesModel from that context, and builds a FavoritesPresenter from that model.
 */
package com.valrarix.discoverplaces.favorites;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
@FavoritesScope
public class FavoritesModule {

    private FavoritesView favoritesView;

    public FavoritesModule(FavoritesView favoritesView) {
        this.favoritesView = favoritesView;
    }

    @Provides
    FavoritesMVP.Presenter presenter(FavoritesMVP.Model model) {
        return new FavoritesPresenter(model);
    }

    @Provides
    FavoritesMVP.Model model(Context context) {
        return new FavoritesModel(context);
    }

    /**
     * The Context handed out is the FavoritesView passed to the constructor.
     */
    @Provides
    Context context() {
        return this.favoritesView;
    }
}
