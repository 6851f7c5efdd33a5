package com.valrarix.discoverplaces.favorites;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the module's activity as the Context on every get(); nothing is cached here.
 */
public final class FavoritesModule_ContextFactory implements Factory<Context> {
  private final FavoritesModule module;

  public FavoritesModule_ContextFactory(FavoritesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.context(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(FavoritesModule module) {
    return new FavoritesModule_ContextFactory(module);
  }
}
