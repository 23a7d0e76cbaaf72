// Stands in for StartApp's StartAppSDK: nothing to initialise here.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {

    public static void init(Context context, String developerId, String applicationId, boolean returnAds) {
    }
}
