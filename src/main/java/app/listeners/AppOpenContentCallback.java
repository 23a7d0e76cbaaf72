package app.listeners;

import c.c.b.b.a.k_2;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.AppManager;

public class AppOpenContentCallback extends k_2 {

    public final AppManager appManager;

    public AppOpenContentCallback(AppManager appManager) {
        this.appManager = appManager;
    }

    @Override
    public void a() {
        // Clears the used ad and the showing flag, then fetches a replacement.
        AppManager.setAppOpenAd(this.appManager, null);
        AppManager.isShowingAd = false;
        this.appManager.fetchAd();
    }

    @Override
    public void a(c.c.b.b.a.a_2 adError) {
    }

    @Override
    public void b() {
        // isShowingAd is static, so it is shared by every AppManager.
        AppManager.isShowingAd = true;
    }

}
