package app.ads.listeners;

import android.content.Intent;

import c.c.b.b.a.k_2;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.Home_Activity;

public class SplashAdCallback extends k_2 {

    public final SplashNavigator navigator;

    public SplashAdCallback(SplashNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void a() {
        // Same hand-off as SplashNavigator's no-ad path: open Home_Activity, then finish the
        // splash so Back does not return to it.
        Intent appIntent = new Intent(this.navigator.splashActivity, Home_Activity.class);
        this.navigator.splashActivity.startActivity(appIntent);
        this.navigator.splashActivity.finish();
    }

    @Override
    public void b() {
    }

    @Override
    public void a(c.c.b.b.a.a_2 adError) {
    }
}
