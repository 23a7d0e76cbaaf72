package app.location.listeners;

import android.app.PendingIntent;
import android.content.IntentSender;

import b.s.S;

import c.c.b.b.d.a.i;
import c.c.b.b.d.a.j;

import com.google.android.gms.common.api.Status;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.location.Location_Activity;

public class LocationSettingsListener implements j {

    public final Location_Activity activity;

    public LocationSettingsListener(Location_Activity activity) {
        this.activity = activity;
    }

    /**
     * Only status codes 0 and 6 are handled. Any other status is silently ignored.
     */
    @Override
    public void a(i result) {
        final c.c.b.b.h.c_2 state = ((c.c.b.b.h.c_2) result);
        Status status = state.a();
        state.b();
        switch (status.f) {
            case 0: // success
                break;
            case 6: // resolution required
                try {
                    // Show the resolution dialog; its result comes back in onActivityResult().
                    // Without a resolution PendingIntent there is nothing to show, so nothing
                    // happens.
                    if (status.h != null) {
                        PendingIntent pendingIntent = status.h;
                        S.a(pendingIntent);
                        // 1000 is the request code onActivityResult receives for this dialog.
                        this.activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 1000, null, 0, 0, 0);
                    }
                } catch (IntentSender.SendIntentException e) {
                }
                break;
        }
    }
}
