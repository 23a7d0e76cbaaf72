/*
 * Load callback for AppManager's app-open ad. A loaded ad is handed to the static
 * AppManager.setAppOpenAd. A failure only logs a debug line under the AppOpenManager tag, without
 * the error details and without trying again.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.AppManager;

public class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppManager appManager;

    public AppOpenLoadCallback(AppManager appManager) {
        this.appManager = appManager;
    }

    @Override
    public void onAppOpenAdLoaded(AppOpenAd ad) {
        AppManager.setAppOpenAd(this.appManager, ad);
    }

    @Override
    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("AppOpenManager", "error in loading");
    }
}
