/*
 * Click handler that starts a call from the details screen by passing the activity to the static
 * Details_User_Activity.makeCall, holding no state of its own.
 */
package app.numbersearch.internal;

import android.view.View;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.numbersearch.Details_User_Activity;

public class CallClickListener implements View.OnClickListener {

    public final Details_User_Activity activity;

    public CallClickListener(Details_User_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Details_User_Activity.makeCall(activity);
    }
}
