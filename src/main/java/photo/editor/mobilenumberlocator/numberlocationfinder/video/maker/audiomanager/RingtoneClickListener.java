package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.audiomanager;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

/**
 * Shows the system volume control of the ringtone stream.
 */
public class RingtoneClickListener implements View.OnClickListener {

    public final Audio_Setting activity;

    public RingtoneClickListener(Audio_Setting activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Same call as the notification button but on STREAM_RING. ADJUST_SAME changes nothing;
        // the shown slider does the work.
        audioManager.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
    }
}
