// Stands in for Play services' LocationServices: c_4 is API, d is SettingsApi.
package c.c.b.b.h;

import com.google.android.gms.location.SettingsApi;

public class a_2 {
    public static final c.c.b.b.d.a.a_2<c.c.b.b.d.a.a_2.d_2.d_3> c_4 = new c.c.b.b.d.a.a_2<>();
    public static final SettingsApi d = new SettingsApi();
}
