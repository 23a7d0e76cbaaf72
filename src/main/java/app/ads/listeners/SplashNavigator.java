/*
 * Runnable that decides where the splash screen goes next. If SplashActivity.adShowing is set, it
 * shows the stored app-open ad and lets a SplashAdCallback open home on dismissal. Otherwise it
 * opens Home_Activity and finishes the splash at once.
 */
package app.ads.listeners;

import android.content.Intent;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.SplashActivity;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.Home_Activity;

public class SplashNavigator implements Runnable {

    public final SplashActivity splashActivity;

    public SplashNavigator(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void run() {
        if (splashActivity.adShowing) {
            // Relies on appOpenAd being non-null whenever adShowing is true, as
            // SplashAdLoadCallback sets them together.
            splashActivity.appOpenAd.show(splashActivity, new SplashAdCallback(this));
        } else {
            Intent appIntent = new Intent(splashActivity, Home_Activity.class);
            splashActivity.startActivity(appIntent);
            splashActivity.finish();
        }
    }
}
