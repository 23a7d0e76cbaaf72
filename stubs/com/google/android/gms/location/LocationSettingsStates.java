// Stands in for Play services' LocationSettingsStates (the stand-in result has none).
package com.google.android.gms.location;

public class LocationSettingsStates {
}
