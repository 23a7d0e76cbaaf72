package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.audiomanager;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAdView;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;

/**
 * Renders the loaded native banner into native_banner_ad_container; a failed load leaves it empty.
 */
public class AdLoadListener implements NativeAdListener {

    public final Audio_Setting activity;

    public AdLoadListener(Audio_Setting activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    /**
     * Empty: no retry and no placeholder.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Renders the banner the activity holds, not the ad argument. HEIGHT_100 fixes the view at
        // 100 dp high.
        View adView = NativeBannerAdView.render(activity, Audio_Setting.getNativeBannerAd(activity), NativeBannerAdView.Type.HEIGHT_100);
        NativeAdLayout nativeAdLayout = activity.findViewById(R.id.native_banner_ad_container);
        nativeAdLayout.addView(adView);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
