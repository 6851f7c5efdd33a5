package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for Fabric, the start-up of the Crashlytics crash reporting service, which cannot be
 * reached from here: starts nothing and sends nothing.
 */
public class Fabric {

    public static Fabric with(Context context, Object... kits) {
        return new Fabric();
    }
}
