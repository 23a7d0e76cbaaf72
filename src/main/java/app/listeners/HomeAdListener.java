/*
 * Native ad callback for Home_Activity that displays an ad through Home_Activity.showNativeAd once
 * it loads; errors, clicks, impressions and media downloads are ignored.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.Home_Activity;

public class HomeAdListener implements NativeAdListener {
    public final Home_Activity activity;

    public HomeAdListener(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad is shown only when it is the same instance that the activity currently holds, so
        // a callback for any other ad object is dropped; a null field also skips the display.
        if (Home_Activity.getNativeAd(this.activity) != null && Home_Activity.getNativeAd(this.activity) == ad) {
            Home_Activity.showNativeAd(this.activity, Home_Activity.getNativeAd(this.activity));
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
