/*
 * Facebook Audience Network listener for the search screen's native ad; only a successful load is
 * acted on, by handing the activity's current ad to its static showNativeAd.
 */
package app.numbersearch.internal;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.numbersearch.CallNumber_SearchActivity;

public class NativeAdLoadListener implements NativeAdListener {
    public final CallNumber_SearchActivity activity;

    public NativeAdLoadListener(CallNumber_SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the ad only if the loaded ad is the very instance the activity currently holds; a
        // null field or a callback for some other ad is ignored.
        if (CallNumber_SearchActivity.getNativeAd(activity) != null && CallNumber_SearchActivity.getNativeAd(activity) == ad) {
            CallNumber_SearchActivity.showNativeAd(activity, CallNumber_SearchActivity.getNativeAd(activity));
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }
}
