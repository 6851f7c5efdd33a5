package com.valrarix.discoverplaces;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.concurrent.Callable;

import stubserver.MapsServer;

/**
 * What the tests share: the stand-in Maps server, the device's location and waiting for work
 * handed to other threads.
 */
public class AppTestSupport {

    /** Where the device is: the middle of the places in places.json. */
    public static final double LAT = 45.07, LNG = 7.68;

    private static MapsServer server;

    /**
     * Starts the stand-in server once for the whole run and points the app at it.
     */
    public static void startServer() throws Exception {
        if (server == null)
            server = new MapsServer();
        System.setProperty("maps.api.url", server.baseUrl());
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Location permission given, GPS on.
     */
    public static void giveLocationAccess() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    public static void moveDeviceTo(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager()).simulateLocation(location);
        idle();
    }

    public static LocationManager locationManager() {
        return (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
    }

    public static void noNetwork() {
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI})
            shadowOf(manager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
    }

    /**
     * A Wi-Fi-only tablet: no mobile network type at all, Wi-Fi connected.
     */
    public static void wifiOnly() {
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * An app whose activity takes plain text sent to it.
     */
    public static void installSendApp(String packageName) throws Exception {
        ComponentName activity = new ComponentName(packageName, packageName + ".SendActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("text/plain");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(activity);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(activity, filter);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds, for work that comes back from other
     * threads (HTTP calls, photo tasks); fails after 15 s. Gives the longest time in ms that the
     * main thread took for one step.
     */
    public static long waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000, start = System.currentTimeMillis();
        idle();
        long longest = System.currentTimeMillis() - start;
        while (!condition.call()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            Thread.sleep(20);
            start = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            longest = Math.max(longest, System.currentTimeMillis() - start);
        }
        return longest;
    }
}
