package app.settings;

import android.view.View;

import androidx.appcompat.app.AlertController;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.appsetting.App_Setting_Activity;

public class CallerPositionClickListener implements View.OnClickListener {
    public final App_Setting_Activity activity;

    public CallerPositionClickListener(App_Setting_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // "pos" is stored as a string and parsed back to an index; it defaults to "0" when unset.
        // CallerPositionListener writes it with String.valueOf, so the value stays numeric.
        this.activity.position = Integer.parseInt(this.activity.prefs.getString("pos", "0"));

        // Single-choice dialog listing the caller popup positions
        b.b.a.l.a_2 alertFrameDialog = new b.b.a.l.a_2(this.activity);
        alertFrameDialog.a.f = "Choose Caller Position";
        AlertController.a_2 aVar = alertFrameDialog.a;
        aVar.r = true;
        aVar.v = this.activity.positionNames;
        aVar.x = new CallerPositionListener(this);
        AlertController.a_2 aVar2 = alertFrameDialog.a;
        aVar2.I = this.activity.position;
        aVar2.H = true;
        alertFrameDialog.a().show();
    }
}
