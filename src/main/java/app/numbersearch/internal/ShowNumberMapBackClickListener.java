/*
 * Click handler on the map screen that routes a tap on its back view to
 * Show_Number_On_Map_Activity.onBackPressed, the same path as the Back key.
 */
package app.numbersearch.internal;

import android.view.View;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.numbersearch.Show_Number_On_Map_Activity;

public class ShowNumberMapBackClickListener implements View.OnClickListener {
    public final Show_Number_On_Map_Activity activity;

    public ShowNumberMapBackClickListener(Show_Number_On_Map_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
