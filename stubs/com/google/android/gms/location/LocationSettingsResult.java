// Stands in for Play services' LocationSettingsResult: the status and the settings states
// (none in this stand-in).
package com.google.android.gms.location;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class LocationSettingsResult implements Result {
    private final Status status;

    public LocationSettingsResult(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Always null here, unlike Play services, which gives the reported settings states.
     */
    public LocationSettingsStates getLocationSettingsStates() {
        return null;
    }
}
