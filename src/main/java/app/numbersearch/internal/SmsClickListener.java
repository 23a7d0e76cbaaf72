/*
 * Click handler on the details screen that hands SMS sending to Details_User_Activity.sendSms,
 * keeping only the activity reference.
 */
package app.numbersearch.internal;

import android.view.View;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.numbersearch.Details_User_Activity;

public class SmsClickListener implements View.OnClickListener {

    public final Details_User_Activity activity;

    public SmsClickListener(Details_User_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sendSms();
    }
}
