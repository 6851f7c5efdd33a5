package com.google.android.gms.common.api;

/**
 * Stand-in for the Google Play services client library, which binds only to the Google Play
 * services app of a phone: whether a call succeeded.
 */
public class Status {

    private final boolean success;

    public Status(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
