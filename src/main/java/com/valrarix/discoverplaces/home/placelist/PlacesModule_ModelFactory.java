/*
 * Builds a place list model on each get by taking a Context from the context provider and passing
 * it to PlacesModule.model. A null result is rejected with a NullPointerException carrying the
 * given message. create only calls the constructor, so both arguments are held for the factory's
 * lifetime and read again on every get.
 */
package com.valrarix.discoverplaces.home.placelist;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlacesModule_ModelFactory implements Factory<PlacesListMVP.Model> {
  private final PlacesModule module;

  private final Provider<Context> contextProvider;

  public PlacesModule_ModelFactory(PlacesModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlacesListMVP.Model get() {
    return Preconditions.checkNotNull(
        module.model(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlacesListMVP.Model> create(
      PlacesModule module, Provider<Context> contextProvider) {
    return new PlacesModule_ModelFactory(module, contextProvider);
  }
}
