/*
 * Dagger factory that builds the favorites model by calling FavoritesModule.model with the context
 * from its provider. Each get call creates a new model and rejects a null result. create makes a
 * factory, and proxyModel calls the module method directly.
 */
package com.valrarix.discoverplaces.favorites;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoritesModule_ModelFactory implements Factory<FavoritesMVP.Model> {
  private final FavoritesModule module;
  private final Provider<Context> contextProvider;

  public FavoritesModule_ModelFactory(
      FavoritesModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoritesMVP.Model get() {
    // Throws NullPointerException with this message if the module method returns null, since that
    // method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.model(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoritesMVP.Model> create(
      FavoritesModule module, Provider<Context> contextProvider) {
    return new FavoritesModule_ModelFactory(module, contextProvider);
  }

  /** Proxies {@link FavoritesModule#model(Context)}. */
  public static FavoritesMVP.Model proxyModel(FavoritesModule instance, Context context) {
    return instance.model(context);
  }
}
