package app.listeners;

import android.util.Log;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.AppManager;

public class AppOpenLoadCallback extends c.c.b.b.a.a.a_2.a_3 {

    public final AppManager appManager;

    public AppOpenLoadCallback(AppManager appManager) {
        this.appManager = appManager;
    }

    @Override
    public void a(c.c.b.b.a.a.a_2 ad) {
        // Stores the loaded ad on AppManager. A failed load only logs and leaves the stored ad
        // unchanged.
        AppManager.setAppOpenAd(this.appManager, ad);
    }

    @Override
    public void a(c.c.b.b.a.m loadAdError) {
        Log.d("AppOpenManager", "error in loading");
    }
}
