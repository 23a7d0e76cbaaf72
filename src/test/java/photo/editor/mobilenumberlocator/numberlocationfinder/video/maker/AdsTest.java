/*
 * Robolectric tests of the app's ads: the interstitial's load, show and reload cycle, the app-open
 * ad on the splash screen, the native and banner ads bound on each screen, and the AppManager that
 * shows an app-open ad when the app returns to the foreground. Each test moves the main looper by
 * hand with idle() or idleFor, so ad callbacks and delayed posts run only when the test allows
 * them. showsAd searches a view tree for the ad's label, heldAd records which activity an app-open
 * ad was shown on, and manager() finds the registered AppManager by reflection.
 */
package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.callrecord.ui.DatabaseHelper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.AppManager;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.Home_Activity;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.MainActivity;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.appsetting.App_Setting_Activity;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.audiomanager.Audio_Setting;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.callrecording.CallRecording_Main;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.deviceinformation.Device_Activity;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.infosystem.Info_System_Activity;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.numbersearch.CallNumber_SearchActivity;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.numbersearch.Details_User_Activity;

@RunWith(RobolectricTestRunner.class)
public class AdsTest extends AppTestBase {

    /** Whether the stand-in ad's advertiser name is shown under view. */
    static boolean showsAd(View view) {
        // The search is depth-first and returns on the first matching TextView, so false comes
        // back only after every descendant has been checked.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith("Stand-in ad")) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsAd(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A stand-in app-open ad that notes the activity it is shown on. */
    static AppOpenAd heldAd(Activity[] shownOn) {
        // The subclass stores the activity in slot 0 of the caller's one-element array and then
        // delegates to show. The array lets the inner class hand its result back to the test.
        return new AppOpenAd() {
            @Override
            public void show(Activity activity, FullScreenContentCallback callback) {
                shownOn[0] = activity;
                super.show(activity, callback);
            }
        };
    }

    @Test
    public void interstitialLoadsAtStartAndAgainAfterEachDismissal() {
        // The first idle lets the load started at app creation finish. The loop then checks twice
        // that showing uses up the loaded ad and that the next idle loads another, so the reload
        // must happen after every dismissal, not just the first.
        idle();
        assertTrue(AppClass.interstitialAd.isAdLoaded());
        for (int i = 0; i < 2; i++) {
            AppClass.showInterstitialAd();
            assertFalse(AppClass.interstitialAd.isAdLoaded());
            idle();
            assertTrue(AppClass.interstitialAd.isAdLoaded());
        }
    }

    @Test
    public void splashShowsAnAppOpenAdLoadedWithinFiveSecondsThenHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At four seconds, still inside the five-second window, the splash has set adShowing but
        // has not moved on yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(splash.adShowing);
        Activity[] shownOn = new Activity[1];
        // Putting the recording ad in place before the window closes means the splash shows this
        // ad instead of the one it loaded.
        splash.appOpenAd = heldAd(shownOn);
        // No activity has started yet, so the move to Home_Activity is still waiting on the ad.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Two more seconds make six in total, past the five-second limit. By then the ad must have
        // been shown on the splash itself, Home_Activity started and the splash finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertSame(splash, shownOn[0]);
        assertEquals(Home_Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void screensBindTheirNativeAndBannerAds() {
        Context app = RuntimeEnvironment.getApplication();
        // A sticky battery broadcast with a technology extra and one row in the MobilecallRecord
        // table give the screens that read the battery state and the call-record table some data
        // to work with.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));
        ContentValues record = new ContentValues();
        record.put("phoneNumber", "9876543210");
        record.put("time", "10-00-00");
        record.put("date", "01-01-2024");
        new DatabaseHelper(app).getWritableDatabase().insert("MobilecallRecord", null, record);
        // Details_User_Activity is opened with the phone, concode, onlyNumber and locationn
        // extras; every other screen gets a plain intent.
        Intent[] screens = {new Intent(app, Home_Activity.class), new Intent(app, MainActivity.class),
                new Intent(app, App_Setting_Activity.class), new Intent(app, CallNumber_SearchActivity.class),
                new Intent(app, Details_User_Activity.class).putExtra("phone", "+919876543210").putExtra("concode", "91")
                        .putExtra("onlyNumber", "9876543210").putExtra("locationn", "Delhi+Airtel"),
                new Intent(app, Info_System_Activity.class), new Intent(app, Device_Activity.class),
                new Intent(app, Audio_Setting.class), new Intent(app, CallRecording_Main.class)};
        // activity is declared outside the loop so that the last screen, CallRecording_Main, is
        // still available for the dialog check afterwards.
        Activity activity = null;
        for (Intent screen : screens) {
            // classOf turns the intent's component name into the class, so each screen is built
            // from the same intent it would receive.
            activity = Robolectric.buildActivity(AppStart.classOf(screen), screen).setup().get();
            idle();
            // The screen's class name is the failure message, so a failed run names the screen
            // whose ad did not bind.
            assertTrue(screen.getComponent().getClassName(), showsAd(activity.getWindow().getDecorView()));
        }
        // The player dialog of a recording.
        ((RecyclerView) activity.findViewById(R.id.record_recycler)).getChildAt(0).findViewById(R.id.text_lay).performClick();
        idle();
        assertTrue(showsAd(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    /** The AppManager that AppClass registered (AppClass keeps no reference to it). */
    static AppManager manager() throws ReflectiveOperationException {
        // The search reads Application's private list of registered lifecycle callbacks. The first
        // AppManager found is returned, and if there is none the test fails.
        Field callbacks = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
        callbacks.setAccessible(true);
        for (Object callback : (List<?>) callbacks.get(RuntimeEnvironment.getApplication())) {
            if (callback instanceof AppManager) {
                return (AppManager) callback;
            }
        }
        throw new AssertionError("no AppManager registered");
    }

    @Test
    public void appManagerShowsTheHeldAdOnReturnToForegroundElseFetchesOne() throws Exception {
        AppManager manager = manager();
        ActivityController<Home_Activity> home = Robolectric.buildActivity(Home_Activity.class).setup();
        idle();
        // Setting up Home and idling lets the manager's first fetch finish, so it already holds an
        // ad before the app goes to the background.
        assertNotNull(manager.appOpenAd);

        Activity[] shownOn = new Activity[1];
        AppOpenAd held = heldAd(shownOn);
        // The fetched ad is replaced with a recording ad so the test can see which activity it is
        // shown on.
        manager.appOpenAd = held;
        // Pausing and stopping the only activity sends the app to the background. The one-second
        // idle lets the process lifecycle's delayed stop event fire, so the restart counts as a
        // return to the foreground.
        home.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.restart().resume();
        idle();
        // The held ad must be shown on the resumed home activity. The manager then fetches a new
        // ad, so its field is set again, but to a different object.
        assertSame(home.get(), shownOn[0]);
        assertNotNull(manager.appOpenAd);
        assertNotSame(held, manager.appOpenAd);
    }
}
