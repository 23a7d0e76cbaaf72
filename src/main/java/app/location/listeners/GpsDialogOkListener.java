/*
 * Sends the user from a dialog button to the system location-source settings screen, launched for
 * a result.
 */
package app.location.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.location.Location_Activity;

public class GpsDialogOkListener implements DialogInterface.OnClickListener {

    public final Location_Activity activity;

    public GpsDialogOkListener(Location_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent callGPSSettingIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The activity's requestCode tags the launch, so its onActivityResult can tell this return
        // apart from other results.
        activity.startActivityForResult(callGPSSettingIntent, activity.requestCode);
    }
}
