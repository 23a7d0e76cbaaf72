/*
 * Click handler that opens the running app's own store listing by package name, using the store
 * app's market scheme first and a browser listing as the fallback.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.Home_Activity;

public class RateAppClickListener implements View.OnClickListener {
    public final Home_Activity activity;

    public RateAppClickListener(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // The package name comes from the application context, so the link always targets this
            // app's id; startActivity throws ActivityNotFoundException when no installed activity
            // handles the market scheme.
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.activity.getApplicationContext().getPackageName())));
        } catch (ActivityNotFoundException e) {
            // No store app installed: fall back to the web listing
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.activity.getApplicationContext().getPackageName())));
        }
    }
}
