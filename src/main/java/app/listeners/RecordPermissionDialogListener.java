/*
 * Dialog button handler that runs MainActivity.checkRecordPermissions again on the positive button
 * and ignores every other button.
 */
package app.listeners;

import android.content.DialogInterface;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.MainActivity;

public class RecordPermissionDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public RecordPermissionDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The value of `which` is a button constant here; only BUTTON_POSITIVE retries the record
        // permission check.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            MainActivity.checkRecordPermissions(this.activity);
        }
    }
}
