/*
 * Declares the SettingsView injector, built from SettingsModule under SettingsScope.
 */
package com.valrarix.discoverplaces.settings;

import dagger.Component;

@SettingsScope
@Component(modules = SettingsModule.class)
public interface SettingsComponent {
    void inject(SettingsView v);
}
