/*
 * Click handler that opens a single-choice dialog of caller popup positions with the saved choice
 * pre-selected; CallerPositionListener handles the pick.
 */
package app.settings;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.appsetting.App_Setting_Activity;

public class CallerPositionClickListener implements View.OnClickListener {
    public final App_Setting_Activity activity;

    public CallerPositionClickListener(App_Setting_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // The position is stored as a string under "pos" and defaults to "0", which checks the
        // first item; a non-numeric stored value throws NumberFormatException here.
        this.activity.position = Integer.parseInt(this.activity.prefs.getString("pos", "0"));

        // Single-choice dialog listing the caller popup positions
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle("Choose Caller Position");
        builder.setCancelable(true);
        // Passing this listener as the owner lets CallerPositionListener reach the activity's
        // label, names and editor.
        builder.setSingleChoiceItems(this.activity.positionNames, this.activity.position, new CallerPositionListener(this));
        builder.create().show();
    }
}
