/*
 * Builds and shows the untitled thank-you dialog on Activity_Exit and stores it in the activity's
 * dialog field, where ExitDialogDismissListener closes it later. The message reads "For using "
 * plus the app name. The feedback button opens the store rating page through RateClickListener,
 * and the exit button ends the activity.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.Activity_Exit;

public class ExitDialogClickListener implements View.OnClickListener {

    public final Activity_Exit activity;

    public ExitDialogClickListener(Activity_Exit activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each click builds a new Dialog and overwrites activity.dialog, so the dismiss listener
        // always closes the latest one.
        activity.dialog = new Dialog(activity);
        activity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.dialog.setContentView(R.layout.videoeditormixerzone_thanks_dialog);
        // Back presses and outside taps do not close this dialog; only the buttons act on it.
        activity.dialog.setCancelable(false);
        ((TextView) activity.dialog.findViewById(R.id.exit_msg)).setText("For using " + activity.getString(R.string.app_name));
        activity.dialog.findViewById(R.id.send_feedback).setOnClickListener(new RateClickListener(this));
        activity.dialog.findViewById(R.id.exit_dialog).setOnClickListener(new ExitDialogDismissListener(this));
        activity.dialog.show();
    }
}
