/*
 * Click handler for the edit control on the details screen; it calls
 * Details_User_Activity.openContact and keeps only the activity reference.
 */
package app.numbersearch.internal;

import android.view.View;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.numbersearch.Details_User_Activity;

public class EditClickListener implements View.OnClickListener {

    public final Details_User_Activity activity;

    public EditClickListener(Details_User_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openContact();
    }
}
