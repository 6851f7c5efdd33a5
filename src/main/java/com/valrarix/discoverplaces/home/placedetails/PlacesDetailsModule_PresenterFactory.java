/*
 * Produces a presenter on each get() by first asking the model provider for a model and passing it
 * to the module's presenter method. With the model factory, that means every presenter receives
 * its own new model. A null from the presenter method is turned into a NullPointerException with a
 * message.
 */
package com.valrarix.discoverplaces.home.placedetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlacesDetailsModule_PresenterFactory
    implements Factory<PlacesDetailsMVP.Presenter> {
  private final PlacesDetailsModule module;

  private final Provider<PlacesDetailsMVP.Model> modelProvider;

  public PlacesDetailsModule_PresenterFactory(
      PlacesDetailsModule module, Provider<PlacesDetailsMVP.Model> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlacesDetailsMVP.Presenter get() {
    return Preconditions.checkNotNull(
        module.presenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlacesDetailsMVP.Presenter> create(
      PlacesDetailsModule module, Provider<PlacesDetailsMVP.Model> modelProvider) {
    return new PlacesDetailsModule_PresenterFactory(module, modelProvider);
  }
}
