// Stands in for Play services' LocationSettingsRequest (the stand-in check reads none of it).
package com.google.android.gms.location;

import java.util.List;

public class LocationSettingsRequest {

    public LocationSettingsRequest(List<LocationRequest> requests, boolean alwaysShow, boolean needBle, Object states) {
    }
}
