package com.google.android.gms.common;

/**
 * Stand-in for the Google Play services client library, which binds only to the Google Play
 * services app of a phone: the reason of a failed connection; the stand-in client never fails.
 */
public class ConnectionResult {
}
