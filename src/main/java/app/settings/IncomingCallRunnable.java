/*
 * Task that blocks its thread for 500 ms and then starts Call_Popup_Information with the
 * receiver's incomingNumber as the "phonenumber" extra. The number is read after the sleep, so a
 * value set during the wait is the one that gets sent.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.appsetting.Call_Popup_Information;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.appsetting.PhonecallReceiver;

public class IncomingCallRunnable implements Runnable {
    public final Context context;
    public final PhonecallReceiver receiver;

    public IncomingCallRunnable(PhonecallReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            // Running this on the main thread would freeze the UI for the wait; if the thread is
            // interrupted during the sleep, the popup is skipped and only the stack trace is
            // printed.
            Thread.sleep(500);
            Intent intent = new Intent(this.context, Call_Popup_Information.class);
            intent.putExtra("phonenumber", this.receiver.incomingNumber);
            // Needed when starting an activity from a non-activity context
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.context.startActivity(intent);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
