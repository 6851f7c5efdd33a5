/*
 * Builds a PlacesNearbyAPI on each get by taking a Context from the context provider and passing
 * it to NearbyApiModule.provideApiService. A null result is rejected with a NullPointerException
 * carrying the given message. create only calls the constructor, and both arguments stay fixed for
 * the factory's lifetime.
 */
package com.valrarix.discoverplaces.home.placelist.http;

import android.content.Context;

import com.valrarix.discoverplaces.home.placelist.http.apimodel.PlacesNearbyAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NearbyApiModule_ProvideApiServiceFactory implements Factory<PlacesNearbyAPI> {
  private final NearbyApiModule module;

  private final Provider<Context> contextProvider;

  public NearbyApiModule_ProvideApiServiceFactory(
      NearbyApiModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlacesNearbyAPI get() {
    // The context and the service are requested again on every get, so nothing is cached at this
    // level.
    return Preconditions.checkNotNull(
        module.provideApiService(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlacesNearbyAPI> create(
      NearbyApiModule module, Provider<Context> contextProvider) {
    return new NearbyApiModule_ProvideApiServiceFactory(module, contextProvider);
  }
}
