/*
 * Handles the NO button of the delete prompt by cancelling the dialog, so the recording and its
 * row stay untouched.
 */
package app.callrecord.ui;

import android.content.DialogInterface;

public class CancelListener implements DialogInterface.OnClickListener {
    public CancelListener(DeleteClickListener deleteClickListener) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.cancel();
    }
}
