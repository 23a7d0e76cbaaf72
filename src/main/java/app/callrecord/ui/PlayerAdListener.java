/*
 * Renders the player dialog's banner ad once it loads. It reads the adapter's nativeAd and
 * adContainer fields when the callback fires, so it fills whichever dialog showPlayerDialog built
 * last. Load errors and the other callbacks are ignored, which leaves the container empty.
 */
package app.callrecord.ui;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAdView;

public class PlayerAdListener implements NativeAdListener {
    public final RecordingAdapter adapter;

    public PlayerAdListener(RecordingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        View adView = NativeBannerAdView.render(adapter.context, adapter.nativeAd, NativeBannerAdView.Type.HEIGHT_100);
        adapter.adContainer.addView(adView);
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
