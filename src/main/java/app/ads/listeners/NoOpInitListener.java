/*
 * Satisfies the Google Mobile Ads initialization listener for AppClass without acting. The
 * constructor drops its argument and the callback ignores the status.
 */
package app.ads.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppClass;

public class NoOpInitListener implements OnInitializationCompleteListener {

    public NoOpInitListener(AppClass appClass) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
