/*
 * Native ad callback for App_Setting_Activity that binds an ad into the settings screen through
 * bindNativeAd once it loads; errors, clicks, impressions and media downloads are ignored.
 */
package app.settings;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.appsetting.App_Setting_Activity;

public class SettingsAdListener implements NativeAdListener {

    public final App_Setting_Activity activity;

    public SettingsAdListener(App_Setting_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError error) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad is bound only when the loaded ad is the same instance the activity holds, so
        // callbacks for any other ad object change nothing; a null field also skips the bind.
        if (App_Setting_Activity.getNativeAd(this.activity) != null && App_Setting_Activity.getNativeAd(this.activity) == ad) {
            App_Setting_Activity.bindNativeAd(activity,App_Setting_Activity.getNativeAd(this.activity));
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
