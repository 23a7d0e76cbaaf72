// Stands in for Play services' Status: f is the status code, h the resolution.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public class Status {
    public final int f;
    public final PendingIntent h;

    public Status(int f, PendingIntent h) {
        this.f = f;
        this.h = h;
    }
}
