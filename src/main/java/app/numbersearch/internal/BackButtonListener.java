/*
 * Forwards a click on the search screen's back view to CallNumber_SearchActivity.onBackPressed,
 * running the same back handling as the hardware Back key.
 */
package app.numbersearch.internal;

import android.view.View;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.numbersearch.CallNumber_SearchActivity;

public class BackButtonListener implements View.OnClickListener {
    public final CallNumber_SearchActivity activity;

    public BackButtonListener(CallNumber_SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
