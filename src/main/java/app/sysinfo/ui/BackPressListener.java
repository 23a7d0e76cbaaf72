/*
 * Click listener that forwards every click to the given Info_System_Activity's onBackPressed, so a
 * view can act as a back button.
 */
package app.sysinfo.ui;

import android.view.View;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.infosystem.Info_System_Activity;

public class BackPressListener implements View.OnClickListener {

    public final Info_System_Activity activity;

    public BackPressListener(Info_System_Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
