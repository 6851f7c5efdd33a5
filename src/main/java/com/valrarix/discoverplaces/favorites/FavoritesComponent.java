/*
 * Dagger component at favorites scope that injects a FavoritesView using FavoritesModule.
 */
package com.valrarix.discoverplaces.favorites;

import dagger.Component;

@FavoritesScope
@Component(modules = {FavoritesModule.class})
public interface FavoritesComponent {
    void inject(FavoritesView view);
}
