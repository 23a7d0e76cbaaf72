package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class PlayStoreOpenListener implements DialogInterface.OnClickListener {

    public final PlayStoreDialogClickListener dialogListener;

    public PlayStoreOpenListener(PlayStoreDialogClickListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // startActivity throws ActivityNotFoundException when no installed app accepts the market
        // URI, which is the case the catch covers.
        try {
            this.dialogListener.adapter.context.startActivity(
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id="
                                    + this.dialogListener.adapter.items.get(this.dialogListener.index).packageName)));
        } catch (ActivityNotFoundException e) {
            this.dialogListener.adapter.context.startActivity(
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + this.dialogListener.adapter.items.get(this.dialogListener.index).packageName)));
            // This dismiss sits inside the catch, so it runs only on the web fallback path.
            dialog.dismiss();
        }
    }
}
