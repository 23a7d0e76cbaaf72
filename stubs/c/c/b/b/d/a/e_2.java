// Stands in for Play services' GoogleApiClient, its Builder (a_2), ConnectionCallbacks (b_2)
// and OnConnectionFailedListener (c_2). a() connects: the callbacks hear b(null) on the main looper.
package c.c.b.b.d.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class e_2 {
    public final Context context;
    public final List<b_2> callbacks;

    e_2(Context context, List<b_2> callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (b_2 callback : callbacks) {
                callback.b(null);
            }
        });
    }

    public interface b_2 {
        void b(Bundle bundle);

        void a(int cause);
    }

    public interface c_2 {
        void a(c.c.b.b.d.b_2 result);
    }

    public static class a_2 {
        public final Context a;
        public final Set<Object> b_4 = new HashSet<>();
        public final Set<Object> c_4 = new HashSet<>();
        public final Map<c.c.b.b.d.a.a_2<?>, c.c.b.b.d.a.a_2.d_2> j = new HashMap<>();
        public final ArrayList<b_2> o = new ArrayList<>();
        public final ArrayList<c_2> p = new ArrayList<>();

        public a_2(Context context) {
            this.a = context;
        }

        public e_2 a() {
            return new e_2(a, o);
        }
    }
}
