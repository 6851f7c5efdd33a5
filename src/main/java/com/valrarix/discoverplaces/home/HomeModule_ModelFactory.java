/*
 * Produces a HomeMVP.Model on demand by fetching a Context from its provider and passing it to
 * HomeModule.model. A null result is turned into a NullPointerException with a message.
 */
package com.valrarix.discoverplaces.home;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ModelFactory implements Factory<HomeMVP.Model> {
  private final HomeModule module;

  private final Provider<Context> contextProvider;

  public HomeModule_ModelFactory(HomeModule module, Provider<Context> contextProvider) {
    // These asserts only run when the JVM enables assertions; otherwise a null argument is stored
    // silently.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeMVP.Model get() {
    return Preconditions.checkNotNull(
        module.model(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeMVP.Model> create(HomeModule module, Provider<Context> contextProvider) {
    return new HomeModule_ModelFactory(module, contextProvider);
  }
}
