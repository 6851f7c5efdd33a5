package com.google.android.gms.ads;

/**
 * Stand-in for the Google Play services client library, which binds only to the Google Play
 * services app of a phone: a plain value.
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
