// Stands in for StartApp's StartAppAd: the back-press ad hooks and disableSplash do nothing here.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public static void onBackPressed(Context context) {
    }

    public void onBackPressed() {
    }
}
