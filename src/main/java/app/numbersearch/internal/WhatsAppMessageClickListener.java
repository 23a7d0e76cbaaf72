package app.numbersearch.internal;

import android.view.View;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.numbersearch.Details_User_Activity;

public class WhatsAppMessageClickListener implements View.OnClickListener {

    public final Details_User_Activity activity;

    public WhatsAppMessageClickListener(Details_User_Activity activity) {
        this.activity = activity;
    }

    /**
     * Sends the number as currently displayed in phonenumber, not a stored field.
     */
    @Override
    public void onClick(View v) {
        activity.openWhatsAppChat(activity.phonenumber.getText().toString());
    }
}
