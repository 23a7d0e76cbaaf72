/*
 * Full-screen callback for the app-open ad kept by AppManager. It sets the static
 * AppManager.isShowingAd while the ad is up. On dismissal it clears the stored ad, resets the flag
 * and calls fetchAd. A show failure changes nothing.
 */
package app.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.AppManager;

public class AppOpenContentCallback extends FullScreenContentCallback {

    public final AppManager appManager;

    public AppOpenContentCallback(AppManager appManager) {
        this.appManager = appManager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The stored ad is cleared before fetchAd runs, so the old ad object is no longer held.
        AppManager.setAppOpenAd(this.appManager, null);
        AppManager.isShowingAd = false;
        this.appManager.fetchAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppManager.isShowingAd = true;
    }

}
