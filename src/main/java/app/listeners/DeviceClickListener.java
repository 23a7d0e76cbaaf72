/*
 * Click handler on MainActivity for the device-information entry. On the online path it hands off
 * to DeviceLaunchRunnable, which later opens the screen, requests an interstitial and closes the
 * progress dialog opened here.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import app.util.NetworkStatus;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.MainActivity;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.deviceinformation.Device_Activity;

public class DeviceClickListener implements View.OnClickListener {

    public final MainActivity mainActivity;

    public DeviceClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        // With a network connected, show the progress dialog and run DeviceLaunchRunnable after
        // 1500 ms. Otherwise open Device_Activity at once.
        if (NetworkStatus.isConnected(mainActivity)) {
            mainActivity.progressDialog.show();
            // Posted through a Handler on the UI thread of the click, so the runnable may touch
            // views. It keeps this listener to reach mainActivity.
            new Handler().postDelayed(new DeviceLaunchRunnable(this), 1500);
        }else {
            // The offline path opens no dialog, so there is nothing to dismiss, and it makes no
            // interstitial call.
            Intent intent = new Intent(mainActivity.getApplicationContext(), Device_Activity.class);
            mainActivity.startActivity(intent);
        }
    }

}
