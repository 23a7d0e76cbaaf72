package app.listeners;

import android.content.Intent;
import android.view.View;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.MainActivity;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.audiomanager.Audio_Setting;

public class AudioSettingClickListener implements View.OnClickListener {

    public final MainActivity mainActivity;

    public AudioSettingClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        // Opens its screen at once, with no network check, progress dialog or interstitial, unlike
        // the delayed entries.
        Intent intent = new Intent(mainActivity.getApplicationContext(), Audio_Setting.class);
        mainActivity.startActivity(intent);
    }

}
