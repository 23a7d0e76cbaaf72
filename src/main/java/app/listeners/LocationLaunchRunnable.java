/*
 * Delayed step of LocationClickListener's online path. It starts Location_Activity, calls the
 * static AppClass.showInterstitialAd, then dismisses the progress dialog shown at click time.
 */
package app.listeners;

import android.content.Intent;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppClass;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.location.Location_Activity;

public class LocationLaunchRunnable implements Runnable {

    public final LocationClickListener clickListener;

    public LocationLaunchRunnable(LocationClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        Intent intent = new Intent(clickListener.mainActivity.getApplicationContext(), Location_Activity.class);
        clickListener.mainActivity.startActivity(intent);

        AppClass.showInterstitialAd();
        // Runs last, so the dialog stays up until both the screen start and the interstitial call
        // have been issued.
        clickListener.mainActivity.progressDialog.dismiss();
    }
}
