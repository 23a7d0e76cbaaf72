// Stands in for Google Mobile Ads' MobileAds: initialize hands on to app.telemetry.oma.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.telemetry.oma;

public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        oma.c().a(context, null, listener);
    }
}
