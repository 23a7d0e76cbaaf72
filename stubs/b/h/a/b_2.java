// Stands in for androidx ActivityCompat under its short name.
package b.h.a;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class b_2 {

    public static void a(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static boolean a(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
