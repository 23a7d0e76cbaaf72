/*
 * Start button handler on Home_Activity that opens MainActivity. Below Android 6.0 it opens at
 * once. From 6.0 up it opens only when Home_Activity.checkPhonePermissions returns true; otherwise
 * the click does nothing here.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.Home_Activity;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.MainActivity;

public class HomeStartClickListener implements View.OnClickListener {

    public final Home_Activity homeActivity;

    public HomeStartClickListener(Home_Activity activity) {
        this.homeActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // Runtime permissions arrived with API 23 (M), so earlier versions skip the check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.homeActivity.startActivity(new Intent(this.homeActivity, MainActivity.class));
        } else if (Home_Activity.checkPhonePermissions(this.homeActivity)) {
            this.homeActivity.startActivity(new Intent(this.homeActivity, MainActivity.class));
        }
    }
}
