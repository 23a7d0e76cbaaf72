// Stands in for Play services' Status: a status code and the resolution.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public class Status {
    private final int statusCode;
    private final PendingIntent resolution;

    /**
     * statusMessage is dropped here, unlike Play services' Status, which keeps it.
     */
    public Status(int statusCode, String statusMessage, PendingIntent resolution) {
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public PendingIntent getResolution() {
        return resolution;
    }
}
