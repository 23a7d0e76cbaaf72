/*
 * Initializes the Google and Audience Network ad SDKs when the process starts, creates the
 * app-open ad manager, and starts loading one interstitial held in a static field. The static show
 * method and the instance reload method both use that field, so they rely on onCreate having run
 * first.
 */
package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.MobileAds;

import app.ads.listeners.InterstitialDismissListener;
import app.ads.listeners.NoOpInitListener;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.AppManager;

public class AppClass extends Application
{
    /**
     * Null until onCreate assigns it, and shared by every caller of showInterstitialAd.
     */
    public static InterstitialAd interstitialAd;
    public InterstitialAdListener adListener;

    public void onCreate()
    {
        super.onCreate();


        MobileAds.initialize(this, new NoOpInitListener(this));
        // The manager registers itself for lifecycle callbacks in its constructor, so this local
        // is not read again.
        AppManager appOpenManager = new AppManager(this);

        AudienceNetworkAds.initialize(this);
        interstitialAd = new InterstitialAd(AppClass.this, getResources().getString(R.string.FB_Intretial));

        this.adListener = new InterstitialDismissListener(this);

        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
    }

    public static void showInterstitialAd() {
        // An ad that has not finished loading is skipped, not shown late, and no new load is
        // started here.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    public final void loadInterstitialAd() {
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
    }

    public static void reloadInterstitial(AppClass appClass) {
        appClass.loadInterstitialAd();
    }
}
