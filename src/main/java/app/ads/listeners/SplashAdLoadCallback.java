/*
 * Receives the app-open ad load result for SplashActivity. On success it stores the ad, sets
 * adShowing and records the load time as epoch milliseconds. A failed load changes none of these
 * fields.
 */
package app.ads.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.SplashActivity;

public class SplashAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final SplashActivity splashActivity;

    public SplashAdLoadCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onAppOpenAdLoaded(AppOpenAd appOpenAd) {
        // SplashNavigator.run calls show on appOpenAd whenever adShowing is true, so the flag and
        // the ad are written together here.
        splashActivity.adShowing = true;
        splashActivity.appOpenAd = appOpenAd;
        splashActivity.loadTime = (new Date()).getTime();
    }

    @Override
    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {

    }
}
