// Stands in for Play services' GoogleApiClient, its Builder, ConnectionCallbacks and
// OnConnectionFailedListener. connect() connects: the callbacks hear onConnected(null) on the main looper.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoogleApiClient {
    public final Context context;
    public final List<ConnectionCallbacks> callbacks;

    GoogleApiClient(Context context, List<ConnectionCallbacks> callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    public void connect() {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ConnectionCallbacks callback : callbacks) {
                callback.onConnected(null);
            }
        });
    }

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static class Builder {
        public final Context context;
        public final Set<Object> requiredScopes = new HashSet<>();
        public final Set<Object> allRequestedScopes = new HashSet<>();
        public final Map<Api<?>, Api.ApiOptions> apis = new HashMap<>();
        public final ArrayList<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
        public final ArrayList<OnConnectionFailedListener> connectionFailedListeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(context, connectionCallbacks);
        }
    }
}
