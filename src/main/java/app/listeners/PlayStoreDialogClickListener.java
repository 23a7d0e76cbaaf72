/*
 * Click handler for one app item in Activity_Exit's ItemAdapter list. It shows a CustomDialogTheme
 * alert, titled with the app's name, asking whether to open that app in the Play Store. Yes goes
 * to PlayStoreOpenListener and No to DialogDismissListener, and both receive this listener.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.Activity_Exit;

public class PlayStoreDialogClickListener implements View.OnClickListener {

    public final Activity_Exit.ItemAdapter adapter;
    /**
     * Position in adapter.items. It is read when the dialog is built and again when Yes is chosen,
     * so it must still point at the same item then.
     */
    public final int index;

    public PlayStoreDialogClickListener(Activity_Exit.ItemAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.context, R.style.CustomDialogTheme);
        builder.setTitle(this.adapter.items.get(this.index).name)
                .setMessage("Do you want to open " + this.adapter.items.get(this.index).name + " in Google Play Store?")
                .setPositiveButton("Yes", new PlayStoreOpenListener(this))
                .setNegativeButton("No", new DialogDismissListener(this))
                .show();
    }
}
