/*
 * Declares a javax.inject qualifier annotation that can tell apart bindings of the same type.
 */
package com.valrarix.discoverplaces.app_root;

import javax.inject.Qualifier;

@Qualifier
public @interface AppQualifier {

}
