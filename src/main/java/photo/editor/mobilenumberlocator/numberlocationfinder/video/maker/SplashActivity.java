/*
 * Splash screen that starts Mobile Ads, requests an app-open ad, and after a fixed five-second
 * delay runs SplashNavigator whether or not the ad has arrived. Its static initializer loads the
 * native library whose two methods supply the URLs read by the exit and privacy screens. The
 * activity lifecycle callback methods have empty bodies.
 */
package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.listeners.MobileAdsInitLogger;
import app.ads.listeners.SplashAdLoadCallback;
import app.ads.listeners.SplashNavigator;

import java.util.Date;

public class SplashActivity extends AppCompatActivity implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback openAdCallback;
    public long loadTime = 0;
    public boolean adShowing;


    static {
        // Runs once when the class is loaded, before any native method below can be called; if the
        // library is missing, class initialization fails.
        System.loadLibrary("native-lib");
    }

    public void loadAppOpenAd() {
        // Skips a new request while a fresh ad is already held.
        if (!isAdAvailable()) {
            openAdCallback = new SplashAdLoadCallback(this);
            AppOpenAd.load(this, getResources().getString(R.string.google_app_open_id), new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, openAdCallback);
        }
    }

    // A loaded ad counts as available for four hours after loading.
    public boolean isAdAvailable() {
        // The limit is 14,400,000 ms; with loadTime still 0 the difference is the whole epoch time
        // in milliseconds, so only an ad whose load time was recorded can pass.
        boolean loadedRecently = (new Date().getTime() - loadTime) < (1000 * 60 * 60 * 4);
        return appOpenAd != null && loadedRecently;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        MobileAdsInitLogger listener = new MobileAdsInitLogger(this);
        MobileAds.initialize(this, listener);

        loadAppOpenAd();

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

    /**
     * Bound in native-lib; the returned string is used as the exit screen's request URL.
     */
    public native static String stringPhotoEditorJNIExit();

    public native static String stringPhotoEditorJNIPrivacy();


}
