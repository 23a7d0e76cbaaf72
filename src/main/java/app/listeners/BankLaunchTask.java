package app.listeners;

import android.content.Intent;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppClass;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.bankdata.Bank_Activity;

/**
 * Delayed step from BankClickListener. It starts Bank_Activity, shows an interstitial, and
 * dismisses MainActivity's progress dialog last.
 */
public class BankLaunchTask implements Runnable {

        public final BankClickListener holder;

        public BankLaunchTask(BankClickListener holder) {
            this.holder = holder;
        }

        @Override
        public void run() {
            Intent b = new Intent(this.holder.mainActivity.getApplicationContext(), Bank_Activity.class);
            this.holder.mainActivity.startActivity(b);

            AppClass.showInterstitialAd();

            this.holder.mainActivity.progressDialog.dismiss();
        }
    }
