/*
 * Shows the audio manager screen: a toolbar title, a Facebook native banner ad, a "Show Ads..."
 * progress dialog, a checkbox and four selector icons. onCreate reads the system
 * VIBRATE_WHEN_RINGING value into the checkbox and then attaches listener objects, each built with
 * this activity, to the back arrow, the checkbox and the ringtone, notification, vibration and
 * alarm icons. Those listeners can reach the public fields and the static getNativeBannerAd
 * accessor. Back handling depends on network state, and onDestroy releases the ad that onCreate
 * created.
 */
package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.audiomanager;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import app.util.NetworkStatus;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppClass;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;

public class Audio_Setting extends AppCompatActivity {
    public ImageView ringtoneSelect;
    public ImageView notificationSelect;
    public ImageView alarmSelect;
    public ImageView vibrationSelect;
    public CheckBox vibrateRinging;
    public SharedPreferences preferences;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Holds the raw VIBRATE_WHEN_RINGING value read in onCreate, which is 0 when the system has no
     * such setting.
     */
    public int vibrateSetting;
    public NativeBannerAd nativeBannerAd;
    public ProgressDialog progressDialog;
    public TextView titleView;
    public ImageView backArrow;
    public ActionBar actionBar;

    @Override
    public void onBackPressed() {
        // With a network connected, the progress dialog is shown and DelayedExitTask runs 1500 ms
        // later. Otherwise the activity finishes at once.
        if (NetworkStatus.isConnected(this)) {
            progressDialog.show();
            // A Handler built with no arguments posts to the current thread's looper, here the
            // main thread, so DelayedExitTask runs on the UI thread while the dialog is still
            // showing.
            new Handler().postDelayed(new DelayedExitTask(this), 1500);
        } else {
            // Offline path: the interstitial call comes before finish().
            AppClass.showInterstitialAd();
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // nativeBannerAd is always assigned in onCreate, and it is destroyed before
        // super.onDestroy() tears down the activity.
        nativeBannerAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.audio_manager_main);
        Toolbar toolbar = findViewById(R.id.main_toolbar_actionbar);
        titleView = findViewById(R.id.toolbar_title);
        titleView.setText("Audio Manager Information");
        titleView.setTextColor(getResources().getColor(R.color.textcolor));
        titleView.setTextSize(22);
        backArrow = findViewById(R.id.arrow);
        backArrow.setOnClickListener(new BackClickListener(this));
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);


        //Native Ad

        NativeAdListener listener = new AdLoadListener(this);
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.FB_Native_Banner));
        // The listener is attached through the load config, so it receives the load events of this
        // one request.
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(listener).build());
        //End of Native

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");

        ringtoneSelect = findViewById(R.id.ringtone_select);
        vibrationSelect = findViewById(R.id.vibration_select);
        notificationSelect = findViewById(R.id.notification_select);
        alarmSelect = findViewById(R.id.alarm_select);

        // This private preferences file and its single editor are created once here and kept in
        // fields for the listeners to share.
        preferences = getApplicationContext().getSharedPreferences("vibrate_when_ringing", Context.MODE_PRIVATE);
        prefsEditor = preferences.edit();


        vibrateRinging = findViewById(R.id.virb_ringing);
        // With the default of 0, the checkbox starts unchecked when the setting is absent. Any
        // value other than 0 or 1 leaves the checkbox in its layout state.
        vibrateSetting = Settings.System.getInt(getApplicationContext().getContentResolver(), Settings.System.VIBRATE_WHEN_RINGING, 0);
        Log.d("Ringer", "sys vibrate value " + vibrateSetting);
        if (vibrateSetting == 0)
            vibrateRinging.setChecked(false);
        else if (vibrateSetting == 1)
            vibrateRinging.setChecked(true);
        // The listener is attached only after the initial setChecked, so restoring the system
        // value does not trigger it.
        vibrateRinging.setOnCheckedChangeListener(new CheckedChangeListener(this));

        ringtoneSelect.setOnClickListener(new RingtoneClickListener(this));
        notificationSelect.setOnClickListener(new NotificationClickListener(this));
        vibrationSelect.setOnClickListener(new VibrationClickListener(this));
        alarmSelect.setOnClickListener(new AlarmClickListener(this));
    }

    /**
     * Static accessor that returns the activity's current ad instance, or null before onCreate has
     * run.
     */
    public static NativeBannerAd getNativeBannerAd(Audio_Setting audio_setting) {
        return audio_setting.nativeBannerAd;
    }
}
