/*
 * Scope annotation used by SettingsComponent and SettingsModule, kept in class files but not
 * visible at runtime.
 */
package com.valrarix.discoverplaces.settings;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface SettingsScope {
}
