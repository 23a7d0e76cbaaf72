package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.audiomanager;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

/**
 * Shows the system volume control of the notification stream.
 */
public class NotificationClickListener implements View.OnClickListener {

    public final Audio_Setting activity;

    public NotificationClickListener(Audio_Setting activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // ADJUST_SAME leaves the volume as it is. FLAG_SHOW_UI only brings up the system slider,
        // where the user sets it.
        audioManager.adjustStreamVolume(AudioManager.STREAM_NOTIFICATION, AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
    }
}
