/*
 * Exercises Audio_Setting's vibrate-when-ringing checkbox, its stream and vibration buttons and
 * its back arrow. The checkbox starts from the system setting and writes both that setting and a
 * "vibrate_when_ringing" preference file. When writing settings is refused, it opens the system
 * screen for that permission instead. VolumeControls replaces AudioManager.adjustStreamVolume so
 * each call is recorded rather than applied. Back is checked for its progress dialog and ad when
 * online, and for an immediate finish when offline. Each test opens its own activity, so whatever
 * is seeded before open() is what it reads.
 */
package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.audiomanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;


import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppTestBase;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Audio_SettingTest.VolumeControls.class)
public class Audio_SettingTest extends AppTestBase {

    /** Keeps each adjustStreamVolume call: its flags tell whether the system control shows. */
    @Implements(AudioManager.class)
    public static class VolumeControls extends ShadowAudioManager {
        /**
         * Static and shared by every shadow instance, so the test that reads it clears it before
         * opening the activity.
         */
        static final List<int[]> calls = new ArrayList<>();

        @Implementation
        protected void adjustStreamVolume(int stream, int direction, int flags) {
            // Records stream, direction and flags as given, without changing any volume.
            calls.add(new int[]{stream, direction, flags});
        }
    }

    Application app;
    CountingInterstitial ads;

    @Before
    public void countAds() {
        app = RuntimeEnvironment.getApplication();
        ads = new CountingInterstitial();
    }

    Audio_Setting open() {
        Audio_Setting audio = Robolectric.buildActivity(Audio_Setting.class).setup().get();
        idle();
        return audio;
    }

    int systemVibrate() {
        // -1 marks a setting that was never written, as in the refused case.
        return Settings.System.getInt(app.getContentResolver(), "vibrate_when_ringing", -1);
    }

    int keptVibrate() {
        // Mode 0 is Context.MODE_PRIVATE; the file and its key share the setting's name.
        return app.getSharedPreferences("vibrate_when_ringing", 0).getInt("vibrate_when_ringing", -1);
    }

    @Test
    public void vibrateBoxStartsAtSystemValueAndWritesIt() {
        Settings.System.putInt(app.getContentResolver(), "vibrate_when_ringing", 1);
        Audio_Setting audio = open();
        assertTrue(audio.vibrateRinging.isChecked());

        audio.vibrateRinging.performClick();
        // Unchecking writes 0 to both places, and no activity starts because writing is allowed.
        assertEquals(0, systemVibrate());
        assertEquals(0, keptVibrate());
        assertEquals(null, shadowOf(audio).getNextStartedActivity());
    }

    @Test
    public void vibrateBoxSendsToWriteSettingsWhenNotAllowed() {
        // MODE_ERRORED for OPSTR_WRITE_SETTINGS is what makes the activity treat system writes as
        // refused.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        Audio_Setting audio = open();
        assertFalse(audio.vibrateRinging.isChecked());

        audio.vibrateRinging.performClick();
        Intent intent = shadowOf(audio).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, intent.getAction());
        assertEquals("package:" + app.getPackageName(), intent.getDataString());
        assertEquals(-1, systemVibrate());
        // The system value stays unwritten at -1, while the preference records 1, the checked
        // state the tap asked for.
        assertEquals(1, keptVibrate());
    }

    @Test
    public void buttonsShowStreamControlsAndVibrationSetsRinger() {
        VolumeControls.calls.clear();
        Audio_Setting audio = open();
        audio.findViewById(R.id.ringtone_select).performClick();
        audio.findViewById(R.id.notification_select).performClick();
        audio.findViewById(R.id.alarm_select).performClick();
        // Each button asks for ADJUST_SAME with FLAG_SHOW_UI: the stream's volume panel shows and
        // its level is unchanged.
        int[][] expected = {
                {AudioManager.STREAM_RING, AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI},
                {AudioManager.STREAM_NOTIFICATION, AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI},
                {AudioManager.STREAM_ALARM, AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI}};
        assertArrayEquals(expected, VolumeControls.calls.toArray(new int[0][]));

        audio.findViewById(R.id.vibration_select).performClick();
        // The vibration button sets the ringer mode itself rather than showing a panel.
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, app.getSystemService(AudioManager.class).getRingerMode());
    }

    @Test
    public void backShowsProgressAndAdWhenConnectedElseLeavesAtOnce() {
        Audio_Setting audio = open();
        audio.findViewById(R.id.arrow).performClick();
        assertTrue(audio.progressDialog.isShowing());
        // As on the home screen, finishing comes between 1400 and 1500 ms after the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertFalse(audio.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(audio.isFinishing());
        assertFalse(audio.progressDialog.isShowing());
        assertEquals(1, ads.shown);

        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Audio_Setting offline = open();
        offline.onBackPressed();
        assertTrue(offline.isFinishing());
        assertFalse(offline.progressDialog.isShowing());
        // Offline, the ad count still rises by one, while the dialog never shows and the activity
        // finishes at once.
        assertEquals(2, ads.shown);
    }
}
