// Stands in for Audience Network's AudienceNetworkAds: nothing to initialise here.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    /**
     * Does nothing here; Audience Network starts initialising its SDK.
     */
    public static void initialize(Context context) {
    }
}
