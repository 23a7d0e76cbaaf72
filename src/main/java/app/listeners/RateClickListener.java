package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public class RateClickListener implements View.OnClickListener {

    public final ExitDialogClickListener dialogListener;

    public RateClickListener(ExitDialogClickListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onClick(View v) {
        try {
            // The market: link needs a store app to handle it. Without one, startActivity throws
            // ActivityNotFoundException and a toast is shown instead.
            dialogListener.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + dialogListener.activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(dialogListener.activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
