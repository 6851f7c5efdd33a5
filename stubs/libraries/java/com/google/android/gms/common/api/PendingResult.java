package com.google.android.gms.common.api;

/**
 * Stand-in for the Google Play services client library, which binds only to the Google Play
 * services app of a phone: the result of a call, got by blocking; only off the main thread.
 */
public interface PendingResult<R> {
    R await();
}
