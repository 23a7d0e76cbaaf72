/*
 * Drives MainActivity's home buttons under Robolectric and checks which screen each one starts,
 * with and without a network and under each permission answer. Setup builds the activity and then
 * a fresh ad counter. next() reads the next started activity as a bare class name, and offline()
 * clears the active network so the activity takes its no-ad path. The permission tests go through
 * ask(), which taps a button, answers the request it raised and returns that request. Later checks
 * compare request codes and dialogs against it. Index i in BUTTONS matches index i in SCREENS, so
 * reordering one array alone breaks every loop.
 */
package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppTestBase;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestBase {

    /**
     * The first two buttons are the ones that raise permission requests in the tests below, with
     * request codes 101 and 102 by position.
     */
    static final int[] BUTTONS = {R.id.call_search_lay, R.id.call_recoeder_lay, R.id.setting, R.id.bank_lay,
            R.id.livelocation, R.id.system_lay, R.id.device_lay, R.id.audio_lay};
    static final String[] SCREENS = {"CallNumber_SearchActivity", "CallRecording_Main", "App_Setting_Activity",
            "Bank_Activity", "Location_Activity", "Info_System_Activity", "Device_Activity", "Audio_Setting"};
    /**
     * Granted up front in the navigation tests so that no button stops at a request; the rationale
     * test marks each of them as explainable.
     */
    static final String[] PERMISSIONS = {ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, RECORD_AUDIO,
            WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};

    Application app;
    MainActivity main;
    /**
     * Counter whose shown field the connected and offline tests compare: six ads online, none
     * offline.
     */
    CountingInterstitial ads;

    @Before
    public void openMain() {
        app = RuntimeEnvironment.getApplication();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ads = new CountingInterstitial();
    }

    String next() {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Strips everything up to the last dot, so "a.b.Device_Activity" gives "Device_Activity".
        // It returns null when nothing was started, which the timing checks use to prove a screen
        // has not opened yet.
        return intent == null ? null : intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    void offline() {
        // A null active network is what the activity reads as offline: every button then opens its
        // screen at once and no ad is counted.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void buttonsOpenTheirScreensThroughAdDialogWhenConnected() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        for (int i = 0; i < BUTTONS.length; i++) {
            main.findViewById(BUTTONS[i]).performClick();
            // System info and audio manager open at once, as their listeners say.
            if (i == 5 || i == 7) {
                assertEquals(SCREENS[i], next());
                assertFalse(main.progressDialog.isShowing());
                continue;
            }
            assertTrue(main.progressDialog.isShowing());
            assertEquals("Show Ads...", shadowOf(main.progressDialog).getMessage().toString());
            // After 1400 ms nothing has started; 100 ms more, 1500 in all, starts the screen and
            // dismisses the dialog, so the delay falls in that window.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
            assertNull(next());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(SCREENS[i], next());
            assertFalse(main.progressDialog.isShowing());
        }
        // Eight buttons minus the two that skip the dialog leaves six ads.
        assertEquals(6, ads.shown);
    }

    @Test
    public void buttonsOpenTheirScreensAtOnceOffline() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        offline();
        for (int i = 0; i < BUTTONS.length; i++) {
            main.findViewById(BUTTONS[i]).performClick();
            assertEquals(SCREENS[i], next());
        }
        assertFalse(main.progressDialog.isShowing());
        assertEquals(0, ads.shown);
    }

    /** Taps, checks the request, answers it (deniedIndex -1: all granted). */
    PermissionsRequest ask(int button, int code, int deniedIndex) {
        main.findViewById(button).performClick();
        PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(code, request.requestCode);
        // Clearing here means next() afterwards sees only what the answer itself started, not
        // anything the tap did.
        shadowOf(main).clearNextStartedActivities();
        // Entries default to 0, PackageManager.PERMISSION_GRANTED; the -1 written at deniedIndex
        // is PERMISSION_DENIED.
        int[] results = new int[request.requestedPermissions.length];
        if (deniedIndex >= 0) {
            results[deniedIndex] = -1;
        }
        main.onRequestPermissionsResult(code, request.requestedPermissions, results);
        idle();
        return request;
    }

    @Test
    public void grantedPermissionsOpenSearchAndRecorder() {
        offline();
        ask(R.id.call_search_lay, 101, -1);
        assertEquals(SCREENS[0], next());
        // The recorder button asks for three permissions in one request.
        assertEquals(3, ask(R.id.call_recoeder_lay, 102, -1).requestedPermissions.length);
        assertEquals(SCREENS[1], next());
    }

    @Test
    public void explainedDenialShowsDialogWhoseOkAsksAgain() {
        for (String permission : PERMISSIONS) {
            // With a rationale to show, a denial leads to the explaining dialog instead of the
            // settings toast.
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        String[] messages = {"Location Permission required for this app", "Record Audio Permission required for this app"};
        for (int i = 0; i < 2; i++) {
            // Denies the second permission of each request; the codes are 101 for search and 102
            // for recorder.
            PermissionsRequest request = ask(BUTTONS[i], 101 + i, 1);
            assertNull(next());
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(messages[i], ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            PermissionsRequest again = shadowOf(main).getLastRequestedPermission();
            // A new request object proves that OK asked again, rather than the test reading the
            // first request a second time.
            assertNotSame(request, again);
            assertEquals(101 + i, again.requestCode);
        }
    }

    @Test
    public void lastingDenialShowsSettingsToast() {
        for (int i = 0; i < 2; i++) {
            // Reset each round so the latest toast belongs to this button.
            ShadowToast.reset();
            // With no rationale set, denying the first permission counts as a lasting denial: no
            // dialog and no screen, only the toast.
            ask(BUTTONS[i], 101 + i, 0);
            assertNull(next());
            assertNull(ShadowDialog.getLatestDialog());
            assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
        }
    }
}
