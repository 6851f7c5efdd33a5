package com.valrarix.discoverplaces.home.placelist;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the module's activity as the Context on every get(); nothing is cached here.
 */
public final class PlacesModule_ContextFactory implements Factory<Context> {
  private final PlacesModule module;

  public PlacesModule_ContextFactory(PlacesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.context(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(PlacesModule module) {
    return new PlacesModule_ContextFactory(module);
  }
}
