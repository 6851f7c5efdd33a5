/*
 * Produces a details model on each get() by taking a Context from its provider and passing it to
 * the module's model method. The null check turns a null result into a NullPointerException with a
 * message, instead of letting a null model reach the presenter. create() is the static entry the
 * component uses.
 */
package com.valrarix.discoverplaces.home.placedetails;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlacesDetailsModule_ModelFactory implements Factory<PlacesDetailsMVP.Model> {
  private final PlacesDetailsModule module;

  private final Provider<Context> contextProvider;

  public PlacesDetailsModule_ModelFactory(
      PlacesDetailsModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlacesDetailsMVP.Model get() {
    return Preconditions.checkNotNull(
        module.model(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlacesDetailsMVP.Model> create(
      PlacesDetailsModule module, Provider<Context> contextProvider) {
    return new PlacesDetailsModule_ModelFactory(module, contextProvider);
  }
}
