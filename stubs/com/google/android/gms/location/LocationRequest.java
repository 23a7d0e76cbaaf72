// Stands in for Play services' LocationRequest: a priority, b_4 interval, c_4 fastest interval,
// d fastest interval set explicitly.
package com.google.android.gms.location;

public class LocationRequest {
    public int a;
    public long b_4;
    public long c_4;
    public boolean d;

    public static void a(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("invalid interval: " + millis);
        }
    }
}
