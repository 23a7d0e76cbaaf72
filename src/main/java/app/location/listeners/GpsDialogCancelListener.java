/*
 * Closes the dialog whose button was pressed by cancelling it, so any cancel listener on that
 * dialog still runs; nothing else happens.
 */
package app.location.listeners;

import android.content.DialogInterface;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.location.Location_Activity;

public class GpsDialogCancelListener implements DialogInterface.OnClickListener {

    public GpsDialogCancelListener(Location_Activity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
