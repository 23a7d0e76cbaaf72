// Stands in for Play services' LocationServices: its API and SettingsApi.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

public class LocationServices {
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>();
    public static final SettingsApi SettingsApi = new SettingsApi();
}
