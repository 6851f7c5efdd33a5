/*
 * Assembles the settings graph from a SettingsModule, which the builder requires. initialize
 * chains the providers: the context feeds the model factory, the model feeds the presenter
 * factory, and the presenter feeds the SettingsView injector. The order in initialize matters
 * because each factory is created with the provider built just before it. inject hands the view to
 * that injector, which pulls a presenter through the chain.
 */
package com.valrarix.discoverplaces.settings;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingsComponent implements SettingsComponent {
  private Provider<Context> contextProvider;

  private Provider<SettingsMVP.Model> modelProvider;

  private Provider<SettingsMVP.Presenter> presenterProvider;

  private MembersInjector<SettingsView> settingsViewMembersInjector;

  private DaggerSettingsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.contextProvider = SettingsModule_ContextFactory.create(builder.settingsModule);

    this.modelProvider =
        SettingsModule_ModelFactory.create(builder.settingsModule, contextProvider);

    this.presenterProvider =
        SettingsModule_PresenterFactory.create(builder.settingsModule, modelProvider);

    this.settingsViewMembersInjector = SettingsView_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(SettingsView v) {
    settingsViewMembersInjector.injectMembers(v);
  }

  public static final class Builder {
    private SettingsModule settingsModule;

    private Builder() {}

    public SettingsComponent build() {
      // Calling build without settingsModule fails here with an IllegalStateException naming the
      // module class.
      if (settingsModule == null) {
        throw new IllegalStateException(SettingsModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingsComponent(this);
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }
  }
}
