/*
 * Button handler on Activity_Exit that opens Home_Activity, then finishes the exit screen.
 * Pressing back from home therefore does not come back to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.Activity_Exit;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.Home_Activity;

public class ExitHomeClickListener implements View.OnClickListener {

    public final Activity_Exit activity;

    public ExitHomeClickListener(Activity_Exit activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, Home_Activity.class));
        activity.finish();
    }
}
