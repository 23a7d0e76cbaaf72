/*
 * Runs the main menu: it loads a native banner ad, creates a progress dialog and attaches a
 * listener object, built with this activity, to each of eight image buttons. Call search needs
 * coarse and fine location under request code 101, and call recording needs audio plus both
 * storage permissions under code 102. Each request method returns true when nothing is missing,
 * and otherwise onRequestPermissionsResult later opens the screen, shows a rationale dialog or
 * shows a toast. Both open methods follow one pattern: with a network connected they show
 * progressDialog and post a launch task 1500 ms later, and without one they start the target
 * activity at once.
 */
package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.listeners.AudioSettingClickListener;
import app.listeners.BankClickListener;
import app.listeners.DeviceClickListener;
import app.listeners.InfoSystemClickListener;
import app.listeners.LocationClickListener;
import app.listeners.RecordPermissionDialogListener;
import app.listeners.LocationPermissionDialogListener;
import app.listeners.NativeBannerAdListener;
import app.listeners.CallSearchClickListener;
import app.listeners.RecordingLaunchTask;
import app.listeners.SearchLaunchTask;
import app.listeners.SettingsClickListener;
import app.listeners.CallRecorderClickListener;
import app.util.NetworkStatus;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.callrecording.CallRecording_Main;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.numbersearch.CallNumber_SearchActivity;

public class MainActivity extends AppCompatActivity {
    /**
     * Assigned and loaded in onCreate, and handed out through getNativeBannerAd to code that holds
     * this activity.
     */
    public NativeBannerAd nativeBannerAd;

    /**
     * Created once in onCreate and shown by both openCallRecording and openCallSearch before their
     * delayed launch.
     */
    public ProgressDialog progressDialog;

    /**
     * Static bridge that returns requestLocationPermissions' result: true when both are granted,
     * false when a request under code 101 has just been made.
     */
    public static boolean checkLocationPermissions(MainActivity mainActivity) {
        return mainActivity.requestLocationPermissions();
    }

    /**
     * Static bridge into openCallRecording, which applies the network check and the delay.
     */
    public static void launchCallRecording(MainActivity mainActivity) {
        mainActivity.openCallRecording();
    }

    /**
     * Static bridge that returns requestRecordPermissions' result: true when all three are
     * granted, false when a request under code 102 has just been made.
     */
    public static boolean checkRecordPermissions(MainActivity mainActivity) {
        return mainActivity.requestRecordPermissions();
    }

    public static NativeBannerAd getNativeBannerAd(MainActivity mainActivity) {
        return mainActivity.nativeBannerAd;
    }

    public ImageView callSearchButton,systemLayButton,deviceLayButton,audioLayButton,liveLocationButton;

    public ImageView callRecorderButton;
    public ImageView settingButton,bankLayButton;

    /**
     * Only missing permissions are requested. For example, if coarse is granted and fine is not,
     * the array holds just ACCESS_FINE_LOCATION. When false is returned, openCallSearch can only
     * follow from onRequestPermissionsResult.
     */
    public final boolean requestLocationPermissions() {
        int permissionCoarseLocation = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION");
        int permissionFineLocation = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION");
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (permissionCoarseLocation != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add("android.permission.ACCESS_COARSE_LOCATION");
        }
        if (permissionFineLocation != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add("android.permission.ACCESS_FINE_LOCATION");
        }
        if (listPermissionsNeeded.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 101);
        return false;
    }

    /**
     * Same pattern as the location check, under code 102. If only RECORD_AUDIO is missing, the
     * request array holds that single entry, and openCallRecording then runs from the result
     * callback if it is granted.
     */
    public final boolean requestRecordPermissions() {
        int audioPermission = ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO");
        int permissionWriteStorage = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        int permissionReadStorage = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (audioPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add("android.permission.RECORD_AUDIO");
        }
        if (permissionWriteStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if (permissionReadStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        if (listPermissionsNeeded.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 102);
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);


        // The ad loads asynchronously, and NativeBannerAdListener, built with this activity,
        // receives its callbacks.
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.FB_Native_Banner));
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new NativeBannerAdListener(this)).build());

        // One dialog instance serves both launch paths, so it has to exist before any button can
        // be clicked.
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");


        callSearchButton = findViewById(R.id.call_search_lay);
        callRecorderButton = findViewById(R.id.call_recoeder_lay);
        settingButton = findViewById(R.id.setting);
        bankLayButton = findViewById(R.id.bank_lay);
        systemLayButton = findViewById(R.id.system_lay);
        deviceLayButton = findViewById(R.id.device_lay);
        audioLayButton = findViewById(R.id.audio_lay);
        liveLocationButton = findViewById(R.id.livelocation);

        // Each listener is built with this activity, which lets it reach the public fields and
        // static helpers.
        settingButton.setOnClickListener(new SettingsClickListener(this));
        callSearchButton.setOnClickListener(new CallSearchClickListener(this));
        callRecorderButton.setOnClickListener(new CallRecorderClickListener(this));
        bankLayButton.setOnClickListener(new BankClickListener(this));
        liveLocationButton.setOnClickListener(new LocationClickListener(this));
        systemLayButton.setOnClickListener(new InfoSystemClickListener(this));
        deviceLayButton.setOnClickListener(new DeviceClickListener(this));
        audioLayButton.setOnClickListener(new AudioSettingClickListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 102 is tested only after 101 has been ruled out, and any other code falls through
        // without action.
        if (requestCode != 101) {
            if (requestCode == 102) {
                // Permissions missing from the result count as granted
                Map<String, Integer> results = new HashMap<>();
                results.put("android.permission.RECORD_AUDIO", PackageManager.PERMISSION_GRANTED);
                results.put("android.permission.WRITE_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
                results.put("android.permission.READ_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
                // An empty result array, as when the request is interrupted, skips every branch,
                // so nothing opens and no message appears.
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        results.put(permissions[i], grantResults[i]);
                    }
                    // All three recording permissions must be granted. Seeding them as granted means
                    // a permission that is absent from the result counts as granted.
                    if (results.get("android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED && results.get("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && results.get("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        openCallRecording();
                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.RECORD_AUDIO") || ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE") || ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                        showPermissionDialog("Record Audio Permission required for this app", new RecordPermissionDialogListener(this));
                    } else {
                        Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
                    }
                }
            }
        } else {
            // Same seeding as the record branch: both location keys start as granted and are
            // overwritten by whatever the system returned.
            Map<String, Integer> results = new HashMap<>();
            results.put("android.permission.ACCESS_COARSE_LOCATION", PackageManager.PERMISSION_GRANTED);
            results.put("android.permission.ACCESS_FINE_LOCATION", PackageManager.PERMISSION_GRANTED);
            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++) {
                    results.put(permissions[i], grantResults[i]);
                }
                // Call search opens only when both coarse and fine location are granted.
                if (results.get("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED && results.get("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                    openCallSearch();
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_COARSE_LOCATION") || ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION")) {
                    showPermissionDialog("Location Permission required for this app", new LocationPermissionDialogListener(this));
                } else {
                    Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    public final void openCallRecording() {
        // With a network connected, the progress dialog is shown and the screen opens from the
        // runnable 1500 ms later. Without one, the screen starts at once.
        if (NetworkStatus.isConnected(this)) {
            progressDialog.show();
            // A Handler built without a looper argument uses the looper of the calling thread, so
            // the task runs on the same thread that called this method, 1500 ms later.
            new Handler().postDelayed(new RecordingLaunchTask(this), 1500);
            return;
        }
        // The application context only resolves the target class. startActivity is still called on
        // this activity, so no new-task flag is needed.
        startActivity(new Intent(getApplicationContext(), CallRecording_Main.class));
    }

    /**
     * Mirrors openCallRecording for CallNumber_SearchActivity, with the same 1500 ms delay and the
     * same immediate start when offline.
     */
    public void openCallSearch() {
        if (NetworkStatus.isConnected(this)) {
            progressDialog.show();
            new Handler().postDelayed(new SearchLaunchTask(this), 1500);
            return;
        }
        startActivity(new Intent(getApplicationContext(), CallNumber_SearchActivity.class));
    }

    public final void showPermissionDialog(String message, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        // The same listener is set on both buttons, so the listener passed in has to tell OK from
        // Cancel by the which argument it receives.
        builder.setPositiveButton("OK", onClickListener);
        builder.setNegativeButton("Cancel", onClickListener);
        builder.create().show();
    }
}
