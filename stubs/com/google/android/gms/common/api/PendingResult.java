// Stands in for Play services' PendingResult: a(callback) is setResultCallback, answered on the
// main looper.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

import c.c.b.b.d.a.i;
import c.c.b.b.d.a.j;

public class PendingResult {
    private final i result;

    public PendingResult(i result) {
        this.result = result;
    }

    public void a(j callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(result));
    }
}
