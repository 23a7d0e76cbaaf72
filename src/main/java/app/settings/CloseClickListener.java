/*
 * Click handler that finishes Call_Popup_Information, which closes the popup that the call
 * runnables start.
 */
package app.settings;

import android.view.View;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.appsetting.Call_Popup_Information;

public class CloseClickListener implements View.OnClickListener {
    public final Call_Popup_Information activity;

    public CloseClickListener(Call_Popup_Information activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
