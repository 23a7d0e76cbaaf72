/*
 * Click handler on the details screen that hands off to
 * Details_User_Activity.startWhatsAppVoiceCall; the view's text is read at click time, so changes
 * made to it before the tap are picked up.
 */
package app.numbersearch.internal;

import android.view.View;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.numbersearch.Details_User_Activity;

public class VoiceCallClickListener implements View.OnClickListener {
    public final Details_User_Activity activity;

    public VoiceCallClickListener(Details_User_Activity activity) {
        this.activity = activity;
    }

    /**
     * Uses the displayed text in phonenumber as the number to call.
     */
    @Override
    public void onClick(View v) {
        activity.startWhatsAppVoiceCall(activity.phonenumber.getText().toString());
    }
}
