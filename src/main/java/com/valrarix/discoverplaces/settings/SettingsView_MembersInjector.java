/*
 * Fills SettingsView's presenter field from a Provider, asking the provider for a value on each
 * call. injectMembers rejects a null target with NullPointerException, while the static
 * injectPresenter does the same assignment without that check. The provider is checked only by an
 * assert, which takes effect only when assertions are enabled.
 */
package com.valrarix.discoverplaces.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsView_MembersInjector implements MembersInjector<SettingsView> {
  private final Provider<SettingsMVP.Presenter> presenterProvider;

  public SettingsView_MembersInjector(Provider<SettingsMVP.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsView> create(
      Provider<SettingsMVP.Presenter> presenterProvider) {
    return new SettingsView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingsView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SettingsView instance, Provider<SettingsMVP.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
