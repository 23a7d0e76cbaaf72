// Stands in for Play services' LocationRequest: its priority, interval and fastest interval,
// and whether the fastest interval was set explicitly.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    public int priority;
    public long interval;
    public long fastestInterval;
    public boolean explicitFastestInterval;

    public static void checkInterval(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("invalid interval: " + millis);
        }
    }
}
