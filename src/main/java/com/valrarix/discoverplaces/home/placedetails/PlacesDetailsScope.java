/*
 * Marks the details component and module as sharing one scope, and class retention keeps the
 * annotation in class files but not at runtime.
 */
package com.valrarix.discoverplaces.home.placedetails;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface PlacesDetailsScope {
}
