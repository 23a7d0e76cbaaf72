// Stands in for Play services' SettingsApi: a(client, request) is checkLocationSettings.
// Status 0 when the GPS provider is on, else 6 with a resolution to the location settings.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import c.c.b.b.d.a.e_2;
import c.c.b.b.h.b_2;
import c.c.b.b.h.c_2;

public class SettingsApi {

    public PendingResult a(e_2 client, b_2 request) {
        Context context = client.context;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return new PendingResult(new c_2(new Status(0, null)));
        }
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        return new PendingResult(new c_2(new Status(6, PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))));
    }
}
