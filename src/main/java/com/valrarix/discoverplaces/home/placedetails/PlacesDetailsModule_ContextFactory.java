package com.valrarix.discoverplaces.home.placedetails;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the module's activity as the Context on every get(); nothing is cached here.
 */
public final class PlacesDetailsModule_ContextFactory implements Factory<Context> {
  private final PlacesDetailsModule module;

  public PlacesDetailsModule_ContextFactory(PlacesDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.context(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(PlacesDetailsModule module) {
    return new PlacesDetailsModule_ContextFactory(module);
  }
}
