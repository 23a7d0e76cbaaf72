// Stands in for Play services' SettingsApi: checkLocationSettings answers SUCCESS when the GPS
// provider is on, else RESOLUTION_REQUIRED with a resolution to the location settings.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class SettingsApi {

    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
        Context context = client.getContext();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider decides, and the request is ignored, unlike Play services, which
        // checks the settings the request asks for.
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return new PendingResult<>(new LocationSettingsResult(new Status(LocationSettingsStatusCodes.SUCCESS, null, null)));
        }
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        return new PendingResult<>(new LocationSettingsResult(new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, null,
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))));
    }
}
