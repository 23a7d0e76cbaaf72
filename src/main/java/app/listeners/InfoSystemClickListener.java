package app.listeners;

import android.content.Intent;
import android.view.View;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.MainActivity;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.infosystem.Info_System_Activity;

public class InfoSystemClickListener implements View.OnClickListener {

    public final MainActivity mainActivity;

    public InfoSystemClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        // Unlike the bank, location and device entries, this opens its screen at once: no network
        // check, progress dialog or interstitial.
        Intent intent = new Intent(mainActivity.getApplicationContext(), Info_System_Activity.class);
        mainActivity.startActivity(intent);
    }

}
