/*
 * The Runnable that SettingsClickListener posts to a Handler: it opens App_Setting_Activity
 * through the owner's activity, requests an interstitial, and closes the progress dialog that the
 * owner showed.
 */
package app.listeners;

import android.content.Intent;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppClass;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.appsetting.App_Setting_Activity;

public class SettingsLaunchTask implements Runnable {
        public final SettingsClickListener owner;

        public SettingsLaunchTask(SettingsClickListener owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            this.owner.activity.startActivity(new Intent(this.owner.activity, App_Setting_Activity.class));
            AppClass.showInterstitialAd();
            // This is the only place that closes the dialog shown by SettingsClickListener;
            // removing it leaves that dialog on screen.
            this.owner.activity.progressDialog.dismiss();
        }
    }
