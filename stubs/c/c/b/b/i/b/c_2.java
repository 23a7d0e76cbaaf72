// Stands in for Google Maps' MarkerOptions under its obfuscated name.
package c.c.b.b.i.b;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class c_2 extends MarkerOptions {

    public c_2 a(LatLng latLng) {
        position(latLng);
        return this;
    }
}
