// Stands in for Google Maps' UiSettings; a(..) to e(..) are the app's obfuscated setters,
// each recorded in the field of its letter.
package com.google.android.gms.maps;

public class UiSettings {
    public boolean a, b, c, d, e;

    public void a(boolean on) {
        a = on;
    }

    public void b(boolean on) {
        b = on;
    }

    public void c(boolean on) {
        c = on;
    }

    public void d(boolean on) {
        d = on;
    }

    public void e(boolean on) {
        e = on;
    }
}
