package app.ads.listeners;

import c.c.b.b.a.m;

import java.util.Date;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.SplashActivity;

public class SplashAdLoadCallback extends c.c.b.b.a.a.a_2.a_3 {

    public final SplashActivity splashActivity;

    public SplashAdLoadCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void a(c.c.b.b.a.a.a_2 appOpenAd) {
        splashActivity.adShowing = true;
        splashActivity.appOpenAd = appOpenAd;
        // Load time in epoch milliseconds, kept with the ad.
        splashActivity.loadTime = (new Date()).getTime();
    }

    @Override
    public void a(m loadAdError) {

    }
}
