package com.google.android.gms.common.api;

/**
 * Stand-in for the Google Play services client library, which binds only to the Google Play
 * services app of a phone: names an API that a client is built with.
 */
public class Api {
}
