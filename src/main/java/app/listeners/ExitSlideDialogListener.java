/*
 * Dialog button handler for Activity_Exit that reveals exitLayout with a bottom slide animation.
 * Because of the GONE check, a layout that is already visible, or only INVISIBLE, is left as it
 * is. The stored AlertDialog is dismissed in every case.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.animation.AnimationUtils;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.Activity_Exit;

/**
 * Slides the hidden exit layout into view and dismisses the dialog.
 */
public class ExitSlideDialogListener implements DialogInterface.OnClickListener {

    public final Activity_Exit activity;
    /**
     * The dialog given at construction. onClick dismisses this one, not the DialogInterface passed
     * in by the framework.
     */
    public final AlertDialog dialog;

    public ExitSlideDialogListener(Activity_Exit activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.activity.exitLayout.getVisibility() == View.GONE) {
            this.activity.exitLayout.setVisibility(View.VISIBLE);
            this.activity.exitLayout.setAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.anim_bottom_slide));
        }
        this.dialog.dismiss();
    }
}
