// Stands in for Google Maps' GoogleMap under its obfuscated name and methods.
package c.c.b.b.i;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;

public class b_2 extends GoogleMap {

    /** clear */
    public void a() {
        markers.clear();
    }

    public void a(CameraUpdate update) {
        moveCamera(update);
    }

    public void a(c.c.b.b.i.b.c_2 options) {
        addMarker(options);
    }

    /** setMyLocationEnabled */
    public void a(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /** setMapType */
    public void a(int type) {
        mapType = type;
    }

    /** getUiSettings */
    public UiSettings b() {
        return uiSettings;
    }
}
