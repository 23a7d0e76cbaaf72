/*
 * Full-screen callback that SplashNavigator attaches when it shows the splash app-open ad. Once
 * the ad is dismissed, it opens Home_Activity and finishes the splash, so back does not return to
 * it. Show and show-failure events are ignored.
 */
package app.ads.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.Home_Activity;

public class SplashAdCallback extends FullScreenContentCallback {

    public final SplashNavigator navigator;

    public SplashAdCallback(SplashNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The activity is reached through the navigator, so this callback holds no activity
        // reference of its own.
        Intent appIntent = new Intent(this.navigator.splashActivity, Home_Activity.class);
        this.navigator.splashActivity.startActivity(appIntent);
        this.navigator.splashActivity.finish();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
