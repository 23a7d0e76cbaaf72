/*
 * Thread that calls show on the PhonecallReceiver's longToast until it has counted four shows,
 * pausing 100 ms after each one.
 */
package app.settings;

import android.util.Log;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.appsetting.PhonecallReceiver;

public class ToastRepeatThread extends Thread {
    public final PhonecallReceiver receiver;

    public ToastRepeatThread(PhonecallReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        // Re-shows the toast a few times to keep it on screen longer
        int shows = 0;
        // The counter only advances after a show on a non-null longToast, so the loop ends after
        // the fourth successful show.
        while (shows < 4) {
            try {
                if (this.receiver.longToast != null) {
                    this.receiver.longToast.show();
                    shows += 1;
                    Thread.sleep(100L);
                }
            } catch (Exception e) {
                Log.e("LongToast", "", e);
                this.receiver.longToast.cancel();
                return;
            }
        }
    }
}
