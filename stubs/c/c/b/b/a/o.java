// Stands in for Google Mobile Ads' MobileAds (obfuscated c.c.b.b.a.o): initialize hands on to app.telemetry.oma.
package c.c.b.b.a;

import android.content.Context;

import app.telemetry.oma;

public class o {

    public static void a(Context context, c.c.b.b.a.f.c_2 listener) {
        oma.c().a(context, null, listener);
    }
}
