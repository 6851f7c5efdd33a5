/*
 * Supplies a PlacesDetailsAPI on demand by calling PlacesDetailsApiModule.provideApiService with
 * the Context that contextProvider returns at that moment. Every get call repeats that call, so
 * any sharing of one instance is up to the module or provider. A null result is rejected with an
 * exception.
 */
package com.valrarix.discoverplaces.home.placedetails.http;

import android.content.Context;

import com.valrarix.discoverplaces.home.placedetails.http.apimodel.PlacesDetailsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlacesDetailsApiModule_ProvideApiServiceFactory
    implements Factory<PlacesDetailsAPI> {
  private final PlacesDetailsApiModule module;

  private final Provider<Context> contextProvider;

  public PlacesDetailsApiModule_ProvideApiServiceFactory(
      PlacesDetailsApiModule module, Provider<Context> contextProvider) {
    // These asserts only run when Java assertions are enabled, so otherwise null arguments are
    // stored as they are.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlacesDetailsAPI get() {
    return Preconditions.checkNotNull(
        module.provideApiService(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlacesDetailsAPI> create(
      PlacesDetailsApiModule module, Provider<Context> contextProvider) {
    return new PlacesDetailsApiModule_ProvideApiServiceFactory(module, contextProvider);
  }
}
