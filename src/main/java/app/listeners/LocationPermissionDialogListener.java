/*
 * Dialog button handler that runs MainActivity.checkLocationPermissions again when the positive
 * button is pressed; any other button does nothing here.
 */
package app.listeners;

import android.content.DialogInterface;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.MainActivity;

public class LocationPermissionDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public LocationPermissionDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Here `which` is a DialogInterface button constant, not a list position, so only
        // BUTTON_POSITIVE triggers the check.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            MainActivity.checkLocationPermissions(this.activity);
        }
    }
}
