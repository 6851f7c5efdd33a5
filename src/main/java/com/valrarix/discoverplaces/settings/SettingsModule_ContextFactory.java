package com.valrarix.discoverplaces.settings;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the module's activity as the Context on every get(); nothing is cached here.
 */
public final class SettingsModule_ContextFactory implements Factory<Context> {
  private final SettingsModule module;

  public SettingsModule_ContextFactory(SettingsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.context(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(SettingsModule module) {
    return new SettingsModule_ContextFactory(module);
  }
}
