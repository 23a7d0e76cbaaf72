package app.ads.listeners;

import android.util.Log;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.SplashActivity;

public class MobileAdsInitLogger implements c.c.b.b.a.f.c_2 {

    public MobileAdsInitLogger(SplashActivity splashActivity) {
    }

    @Override
    public void a(c.c.b.b.a.f.b_2 initializationStatus) {
        // Logged at error level whatever the status, which is never inspected.
        Log.e("Mobile Ads :", "Mobile Ads initialize complete!");
    }
}
