// Stands in for Google Maps' MarkerOptions; the fields keep the names the app's
// obfuscated code writes (a: position, b_4: title).
package com.google.android.gms.maps.model;

public class MarkerOptions {
    public LatLng a;
    public String b_4;

    public MarkerOptions position(LatLng latLng) {
        this.a = latLng;
        return this;
    }

    public MarkerOptions title(String title) {
        this.b_4 = title;
        return this;
    }
}
