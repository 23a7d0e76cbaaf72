/*
 * Click handler on MainActivity for the bank entry. It chooses by network state between a delayed
 * path through BankLaunchTask and an immediate start of Bank_Activity.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import app.util.NetworkStatus;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.MainActivity;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.bankdata.Bank_Activity;

public class BankClickListener implements View.OnClickListener {

    public final MainActivity mainActivity;

    public BankClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        // With a network connected, show the progress dialog and run BankLaunchTask after 1500 ms.
        // Otherwise open Bank_Activity at once.
        if (NetworkStatus.isConnected(mainActivity)) {
            mainActivity.progressDialog.show();
            // A Handler built with no arguments binds to the looper of the calling thread, which
            // for a click is the UI thread, so the posted task runs there. The task receives this
            // listener.
            new Handler().postDelayed(new BankLaunchTask(this), 1500);
        } else {
            // The application context only builds the Intent. startActivity is still called on the
            // activity, so the Intent needs no new-task flag.
            Intent intent = new Intent(mainActivity.getApplicationContext(), Bank_Activity.class);
            mainActivity.startActivity(intent);
        }
    }

}
