/*
 * Provides the settings graph. The SettingsView given to the constructor serves as the Context, a
 * SettingsModel is built on that context, and a SettingsPresenter on that model. The presenter and
 * model methods return a new object per call.
 */
package com.valrarix.discoverplaces.settings;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
@SettingsScope
public class SettingsModule {
    private SettingsView settingsView;
    public SettingsModule(SettingsView context) {
        settingsView = context;
    }
    @Provides
    public SettingsMVP.Presenter presenter(SettingsMVP.Model model) {
        return new SettingsPresenter(model);
    }

    @Provides
    public SettingsMVP.Model model(Context context) {
        return new SettingsModel(context);

    }

    @Provides
    public Context context() {
        return this.settingsView;
    }
}
