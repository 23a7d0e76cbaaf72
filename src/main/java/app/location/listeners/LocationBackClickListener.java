/*
 * Click handler that makes a view act like the system Back key by calling the activity's
 * onBackPressed, so the same back handling runs either way.
 */
package app.location.listeners;

import android.view.View;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.location.Location_Activity;

public class LocationBackClickListener implements View.OnClickListener {

    public final Location_Activity activity;

    public LocationBackClickListener(Location_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
