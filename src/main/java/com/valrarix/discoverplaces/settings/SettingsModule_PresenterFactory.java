/*
 * Builds a settings presenter on each get by taking a model from the model provider and passing it
 * to SettingsModule.presenter. A null result is rejected with a NullPointerException carrying the
 * given message. create only calls the constructor, so both arguments are held for the factory's
 * lifetime and read again on every get.
 */
package com.valrarix.discoverplaces.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_PresenterFactory implements Factory<SettingsMVP.Presenter> {
  private final SettingsModule module;

  private final Provider<SettingsMVP.Model> modelProvider;

  public SettingsModule_PresenterFactory(
      SettingsModule module, Provider<SettingsMVP.Model> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingsMVP.Presenter get() {
    return Preconditions.checkNotNull(
        module.presenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsMVP.Presenter> create(
      SettingsModule module, Provider<SettingsMVP.Model> modelProvider) {
    return new SettingsModule_PresenterFactory(module, modelProvider);
  }
}
