/*
 * Deferred task that opens CallRecording_Main from MainActivity, requests an interstitial through
 * AppClass, and then dismisses the activity's progress dialog, which must already exist.
 */
package app.listeners;

import android.content.Intent;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppClass;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.MainActivity;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.callrecording.CallRecording_Main;

public class RecordingLaunchTask implements Runnable {
        public final MainActivity activity;

        public RecordingLaunchTask(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            Intent intent = new Intent(this.activity.getApplicationContext(), CallRecording_Main.class);
            this.activity.startActivity(intent);
            AppClass.showInterstitialAd();
            // Closing the dialog is the last step, so it covers the screen switch and the ad
            // request; if this line is removed, the dialog stays on screen.
            this.activity.progressDialog.dismiss();
        }
    }
