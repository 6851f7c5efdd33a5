/*
 * Scope annotation, retained in class files but not visible at runtime.
 */
package com.valrarix.discoverplaces.home;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface HomeScope {}
