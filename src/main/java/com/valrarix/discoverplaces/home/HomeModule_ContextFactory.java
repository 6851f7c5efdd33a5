package com.valrarix.discoverplaces.home;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the module's activity as the Context on every get(); nothing is cached here.
 */
public final class HomeModule_ContextFactory implements Factory<Context> {
  private final HomeModule module;

  public HomeModule_ContextFactory(HomeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.context(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(HomeModule module) {
    return new HomeModule_ContextFactory(module);
  }
}
