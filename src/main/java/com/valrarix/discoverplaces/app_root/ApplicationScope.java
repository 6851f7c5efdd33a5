/*
 * Scope annotation for application-lifetime bindings; CLASS retention keeps it in class files but
 * not at runtime.
 */
package com.valrarix.discoverplaces.app_root;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface ApplicationScope {
}
