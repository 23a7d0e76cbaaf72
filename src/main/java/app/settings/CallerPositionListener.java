/*
 * Handles a pick in the caller position dialog: it shows the chosen name in positionText, stores
 * the index as a string under "pos" and commits it, then closes the dialog.
 */
package app.settings;

import android.content.DialogInterface;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.appsetting.App_Setting_Activity;

public class CallerPositionListener implements DialogInterface.OnClickListener {
    public final CallerPositionClickListener owner;

    public CallerPositionListener(CallerPositionClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.activity.positionText.setText(this.owner.activity.positionNames[which]);
        // For example, picking the third item saves "2"; the value is a string because
        // CallerPositionClickListener reads it with getString and parses it.
        this.owner.activity.prefsEditor.putString("pos", String.valueOf(which));
        this.owner.activity.prefsEditor.commit();
        dialog.dismiss();
    }
}
