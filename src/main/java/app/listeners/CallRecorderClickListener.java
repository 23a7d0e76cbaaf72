/*
 * Click handler that opens call recording through MainActivity.launchCallRecording, with a
 * permission gate that depends on the Android version.
 */
package app.listeners;

import android.os.Build;
import android.view.View;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.MainActivity;

public class CallRecorderClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public CallRecorderClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Below API 23 (Android 6.0) permissions are granted at install, so no check is made; from
        // API 23 on, the screen opens only when checkRecordPermissions returns true, and nothing
        // happens otherwise.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            MainActivity.launchCallRecording(this.activity);
        } else if (MainActivity.checkRecordPermissions(this.activity)) {
            MainActivity.launchCallRecording(this.activity);
        }
    }
}
