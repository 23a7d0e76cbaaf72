/*
 * Robolectric test for the system-information screen. It fakes the battery broadcast, the memory
 * figures ActivityManager reports and the block counts of the data partition. It then builds the
 * activity and checks each value's text. The looper is not idled after setup, so every field must
 * already be filled while the activity is being created.
 */
package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.infosystem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Environment;
import android.text.format.Formatter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppTestBase;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;

@RunWith(RobolectricTestRunner.class)
public class Info_System_ActivityTest extends AppTestBase {

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsShowBatteryMemoryAndStorage() {
        Context app = RuntimeEnvironment.getApplication();
        // The host's part: Android keeps a sticky battery broadcast, Robolectric none.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 50)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200).putExtra(BatteryManager.EXTRA_TEMPERATURE, 312)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_OVERHEAT));
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4L << 30 is 4 GiB of total memory and 3L << 29 is 1.5 GiB available. The asserts format
        // the same byte counts with Formatter, so units and locale match what the screen shows.
        memory.totalMem = 4L << 30;
        memory.availMem = 3L << 29;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // Registers 1,000,000 total blocks, 300,000 free and 250,000 available, each 4096 bytes
        // under ShadowStatFs. The free-storage field is expected to use the available count,
        // 250,000, and not the free count.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000000, 300000, 250000);

        Activity activity = Robolectric.buildActivity(Info_System_Activity.class).setup().get();

        // A level of 45 on a scale of 50 gives 45 / 50 × 100 = 90.0.
        assertEquals("90.0", text(activity, R.id.batt_level_value));
        // The plugged extra is the USB constant, so the status text names USB charging.
        assertEquals("USB Charging", text(activity, R.id.batt_status_val));
        assertEquals("Li-ion", text(activity, R.id.batt_tech_val));
        assertEquals("4200", text(activity, R.id.batt_voltage_val));
        // Temperature arrives in tenths of a degree, so 312 becomes 31.2.
        assertEquals("31.2 *C", text(activity, R.id.batt_temp_val));
        assertEquals("Over Heat", text(activity, R.id.batt_health_val));
        assertEquals(Formatter.formatFileSize(activity, 4L << 30), text(activity, R.id.total_ram));
        assertEquals(Formatter.formatFileSize(activity, 3L << 29), text(activity, R.id.available_ram));
        assertEquals(Formatter.formatFileSize(activity, 1000000L * 4096), text(activity, R.id.total_storage));
        assertEquals(Formatter.formatFileSize(activity, 250000L * 4096), text(activity, R.id.free_storage));
    }
}
