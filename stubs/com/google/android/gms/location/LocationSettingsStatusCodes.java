// Stands in for Play services' LocationSettingsStatusCodes: the two codes the settings check gives.
package com.google.android.gms.location;

public class LocationSettingsStatusCodes {
    public static final int SUCCESS = 0;
    public static final int RESOLUTION_REQUIRED = 6;
}
