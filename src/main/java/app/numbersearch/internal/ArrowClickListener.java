/*
 * Click handler for the details screen's arrow view that triggers Details_User_Activity's back
 * handling through onBackPressed, as the Back key would.
 */
package app.numbersearch.internal;

import android.view.View;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.numbersearch.Details_User_Activity;

public class ArrowClickListener implements View.OnClickListener {

    public final Details_User_Activity activity;

    public ArrowClickListener(Details_User_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
