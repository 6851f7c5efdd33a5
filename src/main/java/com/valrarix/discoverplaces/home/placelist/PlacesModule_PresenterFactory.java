/*
 * Builds a place list presenter on each get by taking a model from the model provider and passing
 * it to PlacesModule.presenter. A null result is rejected with a NullPointerException carrying the
 * given message. create only calls the constructor, so both arguments are held for the factory's
 * lifetime and read again on every get.
 */
package com.valrarix.discoverplaces.home.placelist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlacesModule_PresenterFactory implements Factory<PlacesListMVP.Presenter> {
  private final PlacesModule module;

  private final Provider<PlacesListMVP.Model> modelProvider;

  public PlacesModule_PresenterFactory(
      PlacesModule module, Provider<PlacesListMVP.Model> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlacesListMVP.Presenter get() {
    return Preconditions.checkNotNull(
        module.presenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlacesListMVP.Presenter> create(
      PlacesModule module, Provider<PlacesListMVP.Model> modelProvider) {
    return new PlacesModule_PresenterFactory(module, modelProvider);
  }
}
