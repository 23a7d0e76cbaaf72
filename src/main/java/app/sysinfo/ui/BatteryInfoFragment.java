/*
 * Shows a battery and uptime summary in a fragment. onCreateView inflates the layout, reads the
 * sticky battery-changed broadcast once into batteryIntent, looks up the value views, and fills
 * them through refreshViews. onResume calls refreshViews again, which redraws every battery field
 * from that same stored intent while reading the uptime clock anew. Each view field stays null
 * until onCreateView runs, and refreshViews checks each one before use.
 */
package app.sysinfo.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;

public class BatteryInfoFragment extends Fragment {

    /**
     * Snapshot of the last battery-changed broadcast, set only in onCreateView and read by every
     * battery block of refreshViews.
     */
    public Intent batteryIntent;
    public ProgressBar batteryProgress;
    public TextView levelView;
    public TextView statusView;
    public TextView technologyView;
    public TextView voltageView;
    public TextView temperatureView;
    public TextView healthView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View rootView;
    public TextView uptimeView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_system_info1, container, false);

        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Passing a null receiver registers nothing and just returns the current sticky battery
        // intent, so no unregister call is needed; getActivity() must be non-null here, so the
        // fragment has to be attached.
        Intent batteryStatus = getActivity().registerReceiver(null, ifilter);
        batteryIntent = batteryStatus;

        levelView = rootView.findViewById(R.id.batt_level_value);
        statusView = rootView.findViewById(R.id.batt_status_val);
        technologyView = rootView.findViewById(R.id.batt_tech_val);
        voltageView = rootView.findViewById(R.id.batt_voltage_val);
        temperatureView = rootView.findViewById(R.id.batt_temp_val);
        healthView = rootView.findViewById(R.id.batt_health_val);
        batteryProgress = rootView.findViewById(R.id.progressBar);
        uptimeView = rootView.findViewById(R.id.system_up_time);

        // Must come after the lookups above, since refreshViews skips any view that is still null.
        refreshViews();


        return rootView;
    }

    public void refreshViews() {
        if (levelView != null) {
            int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

            // Falls back to 50, displayed as "50.0", when level or scale is missing; otherwise
            // level 45 with scale 100 gives 45 / 100 * 100 = 45.0.
            float batteryPct = 50;
            if (level != -1 && scale != -1) {
                // The bar takes the raw level, not the percentage computed below.
                batteryProgress.setProgress(level);
                batteryPct = level / (float) scale;
                batteryPct = batteryPct * 100;
            }
            levelView.setText(String.valueOf(batteryPct));
        }

        if (statusView != null) {
            // EXTRA_PLUGGED holds the power source; 0, -1 or any unlisted value keeps the "NOT
            // Charging" default.
            int status = batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            String statusStr = "NOT Charging";
            switch (status) {
                case BatteryManager.BATTERY_PLUGGED_AC:
                    statusStr = "AC Charging";
                    break;
                case BatteryManager.BATTERY_PLUGGED_USB:
                    statusStr = "USB Charging";
                    break;
                case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                    statusStr = "WIRELESS Charging";
                    break;
            }
            statusView.setText(statusStr);
        }
        if (technologyView != null) {
            Bundle extras = batteryIntent.getExtras();
            String tech = extras.getString(BatteryManager.EXTRA_TECHNOLOGY);

            technologyView.setText(tech);
        }
        if (voltageView != null) {
            int voltage = batteryIntent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
            // Printed as the raw integer, or -1 when the extra is absent.
            voltageView.setText(String.valueOf(voltage));
        }
        if (temperatureView != null) {
            int temperature = batteryIntent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
            // The extra is in tenths of a degree, so 315 becomes "31.5 *C"; a missing extra shows
            // "-0.1 *C".
            temperatureView.setText(String.valueOf((float) temperature / 10) + " *C");
        }
        if (healthView != null) {
            // A missing extra defaults to BATTERY_HEALTH_UNKNOWN, shown as "Unknown".
            int health = batteryIntent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
            switch (health) {
                case BatteryManager.BATTERY_HEALTH_GOOD:
                    healthView.setText("Good");
                    break;
                case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                    healthView.setText("Over Heat");
                    break;
                case BatteryManager.BATTERY_HEALTH_DEAD:
                    healthView.setText("Dead");
                    break;
                case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                    healthView.setText("Over Voltage");
                    break;
                case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                    healthView.setText("Unspecified Failure");
                    break;
                case BatteryManager.BATTERY_HEALTH_UNKNOWN:
                default:
                    healthView.setText("Unknown");
                    break;
            }
        }
        if (uptimeView != null) {
            // Time since boot, counting deep sleep.
            long elapsedMilliSec = SystemClock.elapsedRealtime();
            long remain = elapsedMilliSec;
            StringBuffer sb = new StringBuffer("");
            // Each unit is added only when strictly more than one of it remains, so an exact
            // boundary drops it: 90061000 ms gives 1 day, then 1 hour, then 1 min., leaving
            // exactly 1000 ms, which is not greater than 1000, so the text ends "1 days 1 hours 1
            // min. " with no seconds.
            if (remain > (24 * 60 * 60 * 1000)) {
                sb.append(remain / (24 * 60 * 60 * 1000));
                sb.append(" days ");// computes the number of days
                remain = remain % (24 * 60 * 60 * 1000);// Computes the number of milliseconds that are remaining after forming days
            }
            if (remain > (60 * 60 * 1000)) {
                sb.append(remain / (60 * 60 * 1000));
                sb.append(" hours ");// compute number of hours
                remain = remain % (60 * 60 * 1000);// Computes the number of milliseconds that are remaining after forming days and hours
            }
            if (remain > (60 * 1000)) {
                sb.append(remain / (60 * 1000));// compute number minutes
                sb.append(" min. ");
                remain = remain % (60 * 1000);// Computes the number of milliseconds that are remaining after forming days and hours and minutes
            }
            if (remain > 1000) {
                sb.append(remain / (1000));// compute number of seconds
                sb.append(" sec.");
                remain = remain % (1000);// Computes the number of milliseconds that are remaining after forming days and hours and minutes and seconds.
            }

            // An uptime under one second leaves this empty, and leftover milliseconds are never
            // shown.
            uptimeView.setText(sb.toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws on each return to the foreground; only the uptime changes, as the battery values
        // come from the stored intent.
        refreshViews();
    }
}
