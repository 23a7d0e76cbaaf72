/*
 * Deferred task that starts CallNumber_SearchActivity from MainActivity, asks AppClass to show an
 * interstitial, and dismisses the activity's progress dialog.
 */
package app.listeners;

import android.content.Intent;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppClass;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.MainActivity;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.numbersearch.CallNumber_SearchActivity;

public class SearchLaunchTask implements Runnable {
        public final MainActivity activity;

        public SearchLaunchTask(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            this.activity.startActivity(new Intent(this.activity.getApplicationContext(), CallNumber_SearchActivity.class));
            AppClass.showInterstitialAd();
            // The dismiss runs after the launch and the ad request, so progressDialog must be
            // non-null by the time this task runs.
            this.activity.progressDialog.dismiss();
        }
    }
