package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.audiomanager;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppClass;

/**
 * Posted with a delay by Audio_Setting.onBackPressed. It closes the screen, shows the
 * interstitial, and dismisses the progress dialog last.
 */
public class DelayedExitTask implements Runnable {

    public final Audio_Setting activity;

    public DelayedExitTask(Audio_Setting activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // progressDialog must already be set when this runs, since it is dismissed without a null
        // check.
        activity.finish();
        AppClass.showInterstitialAd();
        activity.progressDialog.dismiss();
    }
}
