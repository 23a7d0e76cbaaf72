/*
 * Click handler for the settings screen's back arrow that routes the tap through
 * App_Setting_Activity.onBackPressed, so it behaves the same as the system back key.
 */
package app.settings;

import android.view.View;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.appsetting.App_Setting_Activity;

public class BackArrowClickListener implements View.OnClickListener {
    public final App_Setting_Activity activity;

    public BackArrowClickListener(App_Setting_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
