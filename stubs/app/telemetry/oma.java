// Stands in for Google Mobile Ads' internal singleton (app.telemetry.oma): initialization reports
// completion on the main looper; no network.
package app.telemetry;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.b.b.a.f.b_2;
import c.c.b.b.a.f.c_2;

public class oma {
    private static final oma instance = new oma();

    public static oma c() {
        return instance;
    }

    public void a(Context context, String applicationId, c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
    }
}
