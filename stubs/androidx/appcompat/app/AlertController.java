// Stands in for appcompat's AlertController; a_2 is its AlertParams (only the fields b.b.a.l.a_2 reads).
// It replaces appcompat's class, so androidx.appcompat.app.AlertDialog must not be used.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {

    public static class a_2 {
        public CharSequence f;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        public CharSequence l;
        public DialogInterface.OnClickListener n;
        public boolean r = true;
        public CharSequence[] v;
        public DialogInterface.OnClickListener x;
        public boolean H;
        public int I;
    }
}
