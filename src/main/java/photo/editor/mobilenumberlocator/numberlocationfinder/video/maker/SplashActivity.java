package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import b.b.a.m;
import b.m.i;

import c.c.b.b.a.e_2;

import app.telemetry.oma;

import app.ads.listeners.MobileAdsInitLogger;
import app.ads.listeners.SplashAdLoadCallback;
import app.ads.listeners.SplashNavigator;

import java.util.Date;

public class SplashActivity extends m implements i, Application.ActivityLifecycleCallbacks {
    public c.c.b.b.a.a.a_2 appOpenAd = null;
    public c.c.b.b.a.a.a_2.a_3 openAdCallback;
    public long loadTime = 0;
    public boolean adShowing;


    static {
        // Runs on first use of this class, which includes the static native calls from
        // Activity_Exit and Activity_Policy, so the library is loaded before those methods run.
        System.loadLibrary("native-lib");
    }

    public void loadAppOpenAd() {
        // A new load starts only when no fresh ad is held, so repeated calls do not stack
        // requests.
        if (!isAdAvailable()) {
            openAdCallback = new SplashAdLoadCallback(this);
            c.c.b.b.a.a.a_2.a(this, getResources().getString(R.string.google_app_open_id), new e_2.a_2().a(), 1, openAdCallback);
        }
    }

    // A loaded ad counts as available for four hours after loading.
    public boolean isAdAvailable() {
        // 1000 * 60 * 60 * 4 = 14,400,000 ms. This fits in an int. While loadTime is still 0, the
        // difference is far larger, so the check fails.
        boolean loadedRecently = (new Date().getTime() - loadTime) < (1000 * 60 * 60 * 4);
        return appOpenAd != null && loadedRecently;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        MobileAdsInitLogger listener = new MobileAdsInitLogger(this);
        oma.c().a(this, null, listener);

        loadAppOpenAd();

        // Navigation runs after a fixed 5 seconds, whether or not the ad has loaded.
        new Handler().postDelayed(new SplashNavigator(this), 5000L);
    }

    public void onBackPressed() {
        finish();
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    public void onActivityStarted(Activity activity) {

    }

    public void onActivityResumed(Activity activity) {

    }

    public void onActivityPaused(Activity activity) {

    }

    public void onActivityStopped(Activity activity) {

    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    public void onActivityDestroyed(Activity activity) {

    }

    public native static String stringPhotoEditorJNIExit();

    public native static String stringPhotoEditorJNIPrivacy();


}
