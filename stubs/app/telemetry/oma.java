// Stands in for Google Mobile Ads' internal singleton (app.telemetry.oma): initialization reports
// completion on the main looper; no network.
package app.telemetry;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class oma {
    private static final oma instance = new oma();

    public static oma c() {
        return instance;
    }

    public void a(Context context, String applicationId, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
