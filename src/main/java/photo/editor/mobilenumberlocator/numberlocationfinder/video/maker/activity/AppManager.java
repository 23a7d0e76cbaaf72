/*
 * Shows an app-open ad whenever the whole app comes to the foreground. The constructor registers
 * for activity callbacks, which track the activity the ad is shown over, and for process lifecycle
 * events, whose ON_START calls showAdIfAvailable. Without a cached ad, that call starts a load
 * through AppOpenLoadCallback, and setAppOpenAd is the static entry for storing the loaded ad.
 */
package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.listeners.AppOpenContentCallback;
import app.listeners.AppOpenLoadCallback;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;

public class AppManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;
    public final Application application;
    /**
     * Static, so it is shared with every other AppManager; while it is true, no new show starts.
     */
    public static boolean isShowingAd = false;

    public AppManager(Application myApplication)
    {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);

        // Observe the process lifecycle to get onStart callbacks
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public static void setAppOpenAd(AppManager appManager, AppOpenAd ad) {
        appManager.appOpenAd = ad;
    }

    /**
     * Unlike the splash screen's check, the ad's age is not considered.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    public void showAdIfAvailable() {

        // When a show is blocked by isShowingAd, fetchAd still runs but returns at once if an ad
        // is cached.
        if (!isShowingAd && isAdAvailable())
        {
            Log.d("AppOpenManager","Will show ad.");
            AppOpenContentCallback callback = new AppOpenContentCallback(this);
            appOpenAd.show(currentActivity, callback);

        } else {
            Log.d("AppOpenManager","Can not show ad.");
            fetchAd();
        }
    }


    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    public void onActivityPaused(Activity activity) {

    }

    public void onActivityStopped(Activity activity) {

    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    /**
     * Cleared when any activity is destroyed, not only the one currently tracked.
     */
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }


    /**
     * Process ON_START fires when the first activity starts after the app was fully in the
     * background, not on each switch between activities.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d("AppOpenManager", "onStart");
    }

    public void fetchAd() {

        // Prevents a second request while an ad is held.
        if (isAdAvailable())
        {
            return;
        }

        loadCallback = new AppOpenLoadCallback(this);
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(application, application.getString(R.string.google_app_open_id), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }
}
