/*
 * Handler for Activity_Exit. On a message whose what is 1, it passes the activity's shuffledApps
 * list to Activity_Exit.showApps, but only when that list is non-empty. Any other message is
 * ignored.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity.Activity_Exit;

public class ExitHandler extends Handler {

    public final Activity_Exit activity;

    public ExitHandler(Activity_Exit activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message inputMessage) {

        if (inputMessage.what == 1 && activity.shuffledApps.size() > 0) {
            Activity_Exit.showApps(this.activity, this.activity.shuffledApps);
        }
    }
}
