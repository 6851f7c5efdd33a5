/*
 * Dagger scope annotation for the About Us component and module, kept in class files only, not at
 * runtime.
 */
package com.valrarix.discoverplaces.aboutus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface AboutUsScope {
}
