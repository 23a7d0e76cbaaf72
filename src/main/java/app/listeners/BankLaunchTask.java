/*
 * Deferred task that opens Bank_Activity from the activity held in the given BankClickListener's
 * mainActivity field, asks AppClass to show an interstitial, and then closes that activity's
 * progress dialog.
 */
package app.listeners;

import android.content.Intent;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppClass;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.bankdata.Bank_Activity;

public class BankLaunchTask implements Runnable {

        public final BankClickListener clickListener;

        public BankLaunchTask(BankClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void run() {
            Intent intent = new Intent(this.clickListener.mainActivity.getApplicationContext(), Bank_Activity.class);
            this.clickListener.mainActivity.startActivity(intent);

            AppClass.showInterstitialAd();

            // The dismiss comes last, so the dialog stays up until the new screen has been started
            // and the ad requested; progressDialog must be non-null here or this line throws.
            this.clickListener.mainActivity.progressDialog.dismiss();
        }
    }
