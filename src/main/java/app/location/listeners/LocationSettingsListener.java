package app.location.listeners;

import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.util.Objects;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.location.Location_Activity;

public class LocationSettingsListener implements ResultCallback<LocationSettingsResult> {

    public final Location_Activity activity;

    public LocationSettingsListener(Location_Activity activity) {
        this.activity = activity;
    }

    /**
     * Only SUCCESS and RESOLUTION_REQUIRED are handled. Any other status is silently ignored.
     */
    @Override
    public void onResult(LocationSettingsResult result) {
        Status status = result.getStatus();
        result.getLocationSettingsStates();
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                try {
                    // Show the resolution dialog; its result comes back in onActivityResult().
                    // Without a resolution PendingIntent there is nothing to show, so nothing
                    // happens.
                    if (status.getResolution() != null) {
                        PendingIntent pendingIntent = status.getResolution();
                        Objects.requireNonNull(pendingIntent);
                        // 1000 is the request code onActivityResult receives for this dialog.
                        this.activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 1000, null, 0, 0, 0);
                    }
                } catch (IntentSender.SendIntentException e) {
                }
                break;
        }
    }
}
