/*
 * Scope annotation for the favorites component; CLASS retention keeps it out of runtime
 * reflection.
 */
package com.valrarix.discoverplaces.favorites;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface FavoritesScope {
}
