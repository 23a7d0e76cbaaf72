package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.audiomanager;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.CompoundButton;

/**
 * Writes the ring-vibrate box to the system setting "vibrate_when_ringing" and keeps it in the
 * preferences. When the app may not write system settings, the user is sent to the screen that
 * grants it.
 */
public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final Audio_Setting activity;

    public CheckedChangeListener(Audio_Setting activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int value = isChecked ? 1 : 0;
        // The preference is written before the permission check, so the box keeps its state even
        // when the system write below cannot happen.
        activity.prefsEditor.putInt("vibrate_when_ringing", value);
        activity.prefsEditor.apply();

        if (Settings.System.canWrite(activity)) {
            Settings.System.putInt(activity.getContentResolver(), Settings.System.VIBRATE_WHEN_RINGING, value);
        } else {
            // On this path the system setting is left unchanged. The value sits only in the
            // preferences, and is written to the system only on a later change made with the
            // permission.
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName())));
        }
    }
}
