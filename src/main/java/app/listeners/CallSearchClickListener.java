/*
 * Click handler that opens call search through MainActivity.openCallSearch, with a permission gate
 * that depends on the Android version.
 */
package app.listeners;

import android.os.Build;
import android.view.View;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.MainActivity;

public class CallSearchClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public CallSearchClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Below API 23 no runtime check is needed; from API 23 on, the search opens only when
        // checkLocationPermissions returns true, and otherwise the click does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.activity.openCallSearch();
        } else if (MainActivity.checkLocationPermissions(this.activity)) {
            this.activity.openCallSearch();
        }
    }
}
