/*
 * A builder gathers connection callbacks into a client whose connected flag also gates the posted
 * onConnected calls.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Google Play services client library, which binds only to the Google Play
 * services app of a phone: connect() connects at once and posts onConnected to the main thread;
 * connecting while connected does nothing. The connection never fails.
 */
public class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(Bundle bundle);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    private final Context context;
    private final List<ConnectionCallbacks> callbacks = new ArrayList<>();
    private boolean connected;

    GoogleApiClient(Context context, List<ConnectionCallbacks> callbacks) {
        this.context = context;
        this.callbacks.addAll(callbacks);
    }

    public Context getContext() {
        return context;
    }

    public void connect() {
        if (connected)
            return;
        connected = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (ConnectionCallbacks callback : new ArrayList<>(callbacks)) {
                    if (connected)
                        callback.onConnected(null);
                }
            }
        });
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isConnecting() {
        return false;
    }

    public void unregisterConnectionCallbacks(ConnectionCallbacks callback) {
        callbacks.remove(callback);
    }

    /**
     * No failure is ever reported, so no failure listener is kept.
     */
    public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
    }

    public static class Builder {
        private final Context context;
        private final List<ConnectionCallbacks> callbacks = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder(Context context, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
            this(context);
            this.callbacks.add(callbacks);
        }

        /**
         * The activity and listener are ignored here, unlike Play services, which connects and
         * disconnects the client with the activity's start and stop, so callers must call connect
         * and disconnect themselves.
         */
        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
            return this;
        }

        public Builder addApi(Api api) {
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            this.callbacks.add(callbacks);
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(context, callbacks);
        }
    }
}
