/*
 * Dagger factory that builds the favorites presenter by calling FavoritesModule.presenter with a
 * model from its provider. Each get call asks the model provider again, so every presenter gets
 * its own new model, and a null result is rejected.
 */
package com.valrarix.discoverplaces.favorites;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoritesModule_PresenterFactory implements Factory<FavoritesMVP.Presenter> {
  private final FavoritesModule module;
  private final Provider<FavoritesMVP.Model> modelProvider;

  public FavoritesModule_PresenterFactory(
      FavoritesModule module, Provider<FavoritesMVP.Model> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FavoritesMVP.Presenter get() {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        module.presenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoritesMVP.Presenter> create(
      FavoritesModule module, Provider<FavoritesMVP.Model> modelProvider) {
    return new FavoritesModule_PresenterFactory(module, modelProvider);
  }

  /** Proxies {@link FavoritesModule#presenter(FavoritesMVP.Model)}. */
  public static FavoritesMVP.Presenter proxyPresenter(
      FavoritesModule instance, FavoritesMVP.Model model) {
    return instance.presenter(model);
  }
}
