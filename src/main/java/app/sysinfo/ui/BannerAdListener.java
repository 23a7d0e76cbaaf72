/*
 * Receives native banner ad events for Info_System_Activity and renders the ad once it loads.
 * onAdLoaded takes the banner from the activity through getNativeBannerAd, and inflateAd renders
 * it with the HEIGHT_100 template into the activity's native_banner_ad_container layout. Errors,
 * clicks, media downloads and impressions are ignored, so a failed load leaves the container
 * empty.
 */
package app.sysinfo.ui;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.infosystem.Info_System_Activity;

public class BannerAdListener implements NativeAdListener {

    public final Info_System_Activity activity;

    public BannerAdListener(Info_System_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Inflate Native Ad into Container
        inflateAd(Info_System_Activity.getNativeBannerAd(activity));
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    private void inflateAd(NativeBannerAd nativeBannerAd) {


        // Add the Ad view into the ad container.
        NativeAdLayout nativeAdLayout = activity.findViewById(R.id.native_banner_ad_container);
        // Render the Ad view.
        View adView = NativeBannerAdView.render(activity, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);
        // Adds a new view on every call, so each onAdLoaded appends another rendered banner to the
        // container.
        nativeAdLayout.addView(adView);
    }


}
