/*
 * Listener for MainActivity's Facebook Audience Network native banner. When the ad loads, it
 * renders it with the SDK's stock HEIGHT_100 template and adds the view to
 * native_banner_ad_container. Errors, clicks, impressions and media downloads are ignored, so a
 * failed load adds nothing to the screen.
 */
package app.listeners;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAdView;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.MainActivity;

public class NativeBannerAdListener implements NativeAdListener {

    public final MainActivity mainActivity;

    public NativeBannerAdListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad is read back through MainActivity.getNativeBannerAd rather than from the callback
        // argument, so that field must already hold the ad being loaded.
        View adView = NativeBannerAdView.render(mainActivity, MainActivity.getNativeBannerAd(mainActivity), NativeBannerAdView.Type.HEIGHT_100);
        // The container must exist in MainActivity's current layout; the view is found by id only
        // once the ad has loaded.
        NativeAdLayout nativeBannerAdContainer = mainActivity.findViewById(R.id.native_banner_ad_container);
        nativeBannerAdContainer.addView(adView);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
