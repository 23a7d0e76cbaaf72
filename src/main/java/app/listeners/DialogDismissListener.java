/*
 * Negative-button handler of the Play Store prompt that just dismisses the dialog. Its constructor
 * argument is ignored.
 */
package app.listeners;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    public DialogDismissListener(PlayStoreDialogClickListener playStoreDialogClickListener) {
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
