package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import c.c.b.b.a.a.a_2;
import c.c.b.b.a.e_2;

import app.listeners.AppOpenContentCallback;
import app.listeners.AppOpenLoadCallback;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;

/**
 * Tries to show an app-open ad each time the process comes to the foreground, onto the activity
 * that was last started or resumed.
 */
public class AppManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public a_2 appOpenAd = null;
    public a_2.a_3 loadCallback;
    public Activity currentActivity;
    public final Application application;
    public static boolean isShowingAd = false;

    public AppManager(Application myApplication)
    {
        this.application = myApplication;
        // Registered for the whole application lifetime and never unregistered.
        this.application.registerActivityLifecycleCallbacks(this);

        // Observe the process lifecycle to get onStart callbacks
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public static void setAppOpenAd(AppManager appManager, a_2 ad) {
        appManager.appOpenAd = ad;
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    public void showAdIfAvailable() {

        // The static flag prevents a second show while one is on screen. If no ad is held, a load
        // starts instead, and the ad can show on a later foreground.
        if (!isShowingAd && isAdAvailable())
        {
            Log.d("AppOpenManager","Will show ad.");
            AppOpenContentCallback callback = new AppOpenContentCallback(this);
            appOpenAd.a(currentActivity, callback);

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

    public void onActivityDestroyed(Activity activity) {
        // Destroying any activity clears currentActivity, even one that was not current, so it can
        // be null when an ad is shown.
        currentActivity = null;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d("AppOpenManager", "onStart");
    }

    public void fetchAd() {

        // Unlike SplashActivity, this counts any held ad as available, with no age limit.
        if (isAdAvailable())
        {
            return;
        }

        loadCallback = new AppOpenLoadCallback(this);
        e_2 request = new e_2.a_2().a();
        a_2.a(application, application.getString(R.string.google_app_open_id), request,
                1, loadCallback);
    }
}
