// Stands in for androidx ContextCompat under its short name.
package b.h.b;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class a_2 {

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
