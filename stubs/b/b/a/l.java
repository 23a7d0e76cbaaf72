// Stands in for androidx's AlertDialog; a_2 is its Builder and builds a platform android.app.AlertDialog.
package b.b.a;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class l {

    public static class a_2 {

        public final Context context;
        public final AlertController.a_2 a = new AlertController.a_2();

        public a_2(Context context) {
            this.context = context;
        }

        public AlertDialog a() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(a.f)
                    .setMessage(a.h)
                    .setPositiveButton(a.i, a.k)
                    .setNegativeButton(a.l, a.n)
                    .setCancelable(a.r);
            if (a.H) {
                builder.setSingleChoiceItems(a.v, a.I, a.x);
            }
            return builder.create();
        }

        public AlertDialog b() {
            AlertDialog dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
