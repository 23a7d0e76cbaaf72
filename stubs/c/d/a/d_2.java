// Stands in for TedPermission: d_2.a(context) gives the builder, a() checks the permissions.
package c.d.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class d_2 {

    public static a_2 a(Context context) {
        return new a_2(context);
    }

    public static class a_2 {

        public final Context context;
        public b_2 a;
        public String[] b_4;
        public CharSequence c;
        public CharSequence e;
        public CharSequence f;
        public CharSequence g;

        public a_2(Context context) {
            this.context = context;
        }

        // All granted: a.a(). Else the denied dialog (title e, message f, button g opens the app's settings) and a.a(denied).
        public void a() {
            ArrayList<String> denied = new ArrayList<>();
            for (String permission : b_4) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            if (denied.isEmpty()) {
                a.a();
                return;
            }
            new AlertDialog.Builder(context)
                    .setTitle(e)
                    .setMessage(f)
                    .setPositiveButton(g, (dialog, which) -> context.startActivity(
                            new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:" + context.getPackageName()))))
                    .show();
            a.a(denied);
        }
    }
}
