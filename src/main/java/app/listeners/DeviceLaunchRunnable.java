/*
 * Delayed step of DeviceClickListener's online path. It starts Device_Activity, calls the static
 * AppClass.showInterstitialAd, then dismisses the progress dialog shown at click time.
 */
package app.listeners;

import android.content.Intent;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppClass;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.deviceinformation.Device_Activity;

public class DeviceLaunchRunnable implements Runnable {

    public final DeviceClickListener clickListener;

    public DeviceLaunchRunnable(DeviceClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        Intent intent = new Intent(clickListener.mainActivity.getApplicationContext(), Device_Activity.class);
        clickListener.mainActivity.startActivity(intent);

        AppClass.showInterstitialAd();
        // Runs last, so the dialog stays up until both the screen start and the interstitial call
        // have been issued.
        clickListener.mainActivity.progressDialog.dismiss();
    }
}
