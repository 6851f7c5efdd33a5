package com.valrarix.discoverplaces.aboutus;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the module's activity as the Context on every get(); nothing is cached here.
 */
public final class AboutUsModule_ContextFactory implements Factory<Context> {
  private final AboutUsModule module;

  public AboutUsModule_ContextFactory(AboutUsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.context(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AboutUsModule module) {
    return new AboutUsModule_ContextFactory(module);
  }
}
