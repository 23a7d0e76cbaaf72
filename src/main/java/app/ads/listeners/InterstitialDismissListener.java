/*
 * Listens to a Facebook Audience Network interstitial. When the user closes it, the AppClass given
 * at construction is passed to the static AppClass.reloadInterstitial. The other five callbacks do
 * nothing.
 */
package app.ads.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppClass;

public class InterstitialDismissListener implements InterstitialAdListener {

    /**
     * Set once in the constructor and handed on unchanged at each dismissal.
     */
    public final AppClass appClass;

    public InterstitialDismissListener(AppClass appClass) {
        this.appClass = appClass;
    }


    @Override
    public void onInterstitialDismissed(Ad ad) {
        AppClass.reloadInterstitial(this.appClass);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }
}
