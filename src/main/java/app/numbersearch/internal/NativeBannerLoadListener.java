/*
 * Renders the details screen's native banner ad once it loads: the activity's banner ad is turned
 * into a view by NativeBannerAdView.render and added to the native_banner_ad_container layout.
 * Every other ad event, errors included, is ignored.
 */
package app.numbersearch.internal;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAdView;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.numbersearch.Details_User_Activity;

public class NativeBannerLoadListener implements NativeAdListener {

    public final Details_User_Activity activity;

    public NativeBannerLoadListener(Details_User_Activity activity) {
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
        // HEIGHT_100 picks the 100dp-tall banner template; the ad is read back from the activity
        // through getNativeBannerAd rather than taken from the callback argument.
        View adView = NativeBannerAdView.render(activity, Details_User_Activity.getNativeBannerAd(activity), NativeBannerAdView.Type.HEIGHT_100);
        NativeAdLayout nativeAdLayout = activity.findViewById(R.id.native_banner_ad_container);
        nativeAdLayout.addView(adView);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }
}
