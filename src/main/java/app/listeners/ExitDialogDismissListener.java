/*
 * Exit button of the thank-you dialog. It finishes Activity_Exit, then dismisses the dialog stored
 * in activity.dialog.
 */
package app.listeners;

import android.view.View;

public class ExitDialogDismissListener implements View.OnClickListener {

    public final ExitDialogClickListener dialogListener;

    public ExitDialogDismissListener(ExitDialogClickListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onClick(View v) {
        dialogListener.activity.finish();
        dialogListener.activity.dialog.dismiss();
    }
}
