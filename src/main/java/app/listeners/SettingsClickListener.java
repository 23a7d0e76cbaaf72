package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import app.util.NetworkStatus;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.MainActivity;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.appsetting.App_Setting_Activity;

public class SettingsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public SettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With a network connected, the progress dialog shows and SettingsLaunchTask opens settings
        // 1500 ms later with an interstitial. Otherwise settings opens at once without an ad.
        if (NetworkStatus.isConnected(this.activity)) {
            this.activity.progressDialog.show();
            new Handler().postDelayed(new SettingsLaunchTask(this), 1500);
        } else {
            this.activity.startActivity(new Intent(this.activity, App_Setting_Activity.class));
        }
    }
}
