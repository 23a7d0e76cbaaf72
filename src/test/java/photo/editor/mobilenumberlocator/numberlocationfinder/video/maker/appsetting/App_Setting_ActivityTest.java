/*
 * Checks that App_Setting_Activity shows its three call switches from the "myPrefs" preferences
 * and writes each tap back, and that the caller-position dialog stores and names its choice.
 * prefs() reads the same file the activity uses. open() builds the activity and idles so pending
 * work runs before the asserts. Each test seeds preferences before open(), because the activity
 * reads them while it is set up.
 */
package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.appsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppTestBase;

@RunWith(RobolectricTestRunner.class)
public class App_Setting_ActivityTest extends AppTestBase {

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
    }

    static App_Setting_Activity open() {
        App_Setting_Activity activity = Robolectric.buildActivity(App_Setting_Activity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void switchesShowSavedStatesAndTapKeepsEach() {
        // Only inChecked is seeded; the other two switches show on when their keys are absent.
        prefs().edit().putBoolean("inChecked", false).commit();
        App_Setting_Activity activity = open();
        LabeledSwitch incoming = activity.incomingCallSwitch;
        assertFalse(incoming.isOn);
        assertTrue(activity.outgoingCallSwitch.isOn);
        assertTrue(activity.callRecorderSwitch.isOn);
        // setOn reached the switches with their listeners set: nothing was written back.
        assertEquals(1, prefs().getAll().size());
        long now = SystemClock.uptimeMillis();
        // A single ACTION_UP at (10, 10) is enough for LabeledSwitch to toggle; no ACTION_DOWN
        // precedes it.
        incoming.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(incoming.isOn);
        // The thumb moves with the animation frames, not at once.
        assertEquals(incoming.padding, incoming.thumbBounds.left, 0.01);
        // 300 ms lets the animation finish. The thumb's left edge then ends at width minus padding
        // minus thumb width, the right end of the track.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(incoming.getWidth() - incoming.padding - incoming.thumbWidth, incoming.thumbBounds.left, 0.01);
        // performClick flips these two from on to off.
        activity.outgoingCallSwitch.performClick();
        activity.callRecorderSwitch.performClick();
        // Each read uses a default opposite to the expected value, so a key that was never written
        // fails the check.
        assertTrue(prefs().getBoolean("inChecked", false));
        assertFalse(prefs().getBoolean("outChecked", true));
        assertFalse(prefs().getBoolean("switchOn", true));
    }

    @Test
    public void callerPositionDialogKeepsPosAndShowsItsName() {
        // pos is stored as a string index: "1" is shown as CENTER and "2" as BOTTOM.
        prefs().edit().putString("pos", "1").commit();
        App_Setting_Activity activity = open();
        assertEquals("CENTER", activity.positionText.getText().toString());
        activity.callerPositionLayout.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, dialog.getListView().getCheckedItemPosition());
        // One item click saves "2", updates the label and dismisses the dialog.
        shadowOf(dialog.getListView()).performItemClick(2);
        assertEquals("2", prefs().getString("pos", null));
        assertEquals("BOTTOM", activity.positionText.getText().toString());
        assertFalse(dialog.isShowing());
    }
}
