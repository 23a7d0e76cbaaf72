/*
 * Dialog button handler that runs Home_Activity.checkPhonePermissions again when the positive
 * button is pressed; negative or neutral buttons take no action here.
 */
package app.listeners;

import android.content.DialogInterface;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.Home_Activity;

public class PhonePermissionDialogListener implements DialogInterface.OnClickListener {
    public final Home_Activity activity;

    public PhonePermissionDialogListener(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Here `which` holds a button constant, not an item index; the comparison therefore only
        // matches the positive button.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            Home_Activity.checkPhonePermissions(this.activity);
        }
    }
}
