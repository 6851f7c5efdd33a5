/*
 * Builds a settings model on each get by taking a Context from the context provider and passing it
 * to SettingsModule.model. A null result is rejected with a NullPointerException carrying the
 * given message. create only calls the constructor, so both arguments are held for the factory's
 * lifetime and read again on every get.
 */
package com.valrarix.discoverplaces.settings;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ModelFactory implements Factory<SettingsMVP.Model> {
  private final SettingsModule module;

  private final Provider<Context> contextProvider;

  public SettingsModule_ModelFactory(SettingsModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsMVP.Model get() {
    return Preconditions.checkNotNull(
        module.model(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsMVP.Model> create(
      SettingsModule module, Provider<Context> contextProvider) {
    return new SettingsModule_ModelFactory(module, contextProvider);
  }
}
