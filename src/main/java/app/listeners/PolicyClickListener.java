/*
 * Click handler that starts Activity_Policy from Home_Activity with an explicit intent, without
 * the progress dialog or interstitial steps that the launch tasks use.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.Activity_Policy;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.Home_Activity;

public class PolicyClickListener implements View.OnClickListener {
    public final Home_Activity activity;

    public PolicyClickListener(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The activity itself serves as the context, so the new screen joins the current task and
        // needs no FLAG_ACTIVITY_NEW_TASK.
        this.activity.startActivity(new Intent(this.activity, Activity_Policy.class));
    }
}
