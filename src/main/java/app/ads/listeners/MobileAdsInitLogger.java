/*
 * Receives the Google Mobile Ads initialization callback for the splash screen and only writes an
 * error-level log line when it fires. The status is not inspected and the SplashActivity argument
 * is not kept.
 */
package app.ads.listeners;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.SplashActivity;

public class MobileAdsInitLogger implements OnInitializationCompleteListener {

    public MobileAdsInitLogger(SplashActivity splashActivity) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        Log.e("Mobile Ads :", "Mobile Ads initialize complete!");
    }
}
