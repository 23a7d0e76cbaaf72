// Stands in for Play services' LocationSettingsRequest (the stand-in check reads none of it).
package c.c.b.b.h;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

public class b_2 {

    public b_2(List<LocationRequest> requests, boolean alwaysShow, boolean needBle, Object states) {
    }
}
