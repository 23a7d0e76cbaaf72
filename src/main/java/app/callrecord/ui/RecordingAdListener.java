/*
 * Places the call-recording screen's banner ad into the activity's native_banner_ad_container
 * layout once the ad loads. The ad rendered is the one CallRecording_Main.getNativeBannerAd
 * returns for the activity, not the Ad handed to the callback. Errors, clicks, impressions and
 * media downloads are ignored, so a failed load leaves the container empty.
 */
package app.callrecord.ui;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAdView;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.callrecording.CallRecording_Main;

public class RecordingAdListener implements NativeAdListener {
    public final CallRecording_Main activity;


    public RecordingAdListener(CallRecording_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        View adView = NativeBannerAdView.render(activity, CallRecording_Main.getNativeBannerAd(activity), NativeBannerAdView.Type.HEIGHT_100);
        NativeAdLayout nativeAdLayout = activity.findViewById(R.id.native_banner_ad_container);
        nativeAdLayout.addView(adView);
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
