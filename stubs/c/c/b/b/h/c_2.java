// Stands in for Play services' LocationSettingsResult: a() the status, b() the settings states
// (none in this stand-in).
package c.c.b.b.h;

import com.google.android.gms.common.api.Status;

import c.c.b.b.d.a.i;

public class c_2 implements i {
    private final Status status;

    public c_2(Status status) {
        this.status = status;
    }

    public Status a() {
        return status;
    }

    public void b() {
    }
}
