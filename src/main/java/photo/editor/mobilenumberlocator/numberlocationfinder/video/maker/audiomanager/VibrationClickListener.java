package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.audiomanager;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

/**
 * Puts the ringer in vibrate mode.
 */
public class VibrationClickListener implements View.OnClickListener {

    public final Audio_Setting activity;

    public VibrationClickListener(Audio_Setting activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Device-wide and immediate: the mode stays vibrate after this screen closes, until
        // something else changes it.
        audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
    }
}
