// Stands in for Google Mobile Ads' AppOpenAd (c.c.b.b.a.a.a_2) and its load callback a_3:
// a load reports a placeholder ad, show() reports shown then dismissed; no network.
package c.c.b.b.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.b.b.a.e_2;
import c.c.b.b.a.k_2;
import c.c.b.b.a.m;

public class a_2 {

    public static void a(Context context, String adUnitId, e_2 request, int orientation, a_3 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new a_2()));
    }

    public void a(Activity activity, k_2 callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> callback.b());
        handler.post(() -> callback.a());
    }

    public abstract static class a_3 {

        public void a(a_2 ad) {
        }

        public void a(m loadAdError) {
        }
    }
}
