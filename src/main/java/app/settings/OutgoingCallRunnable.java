/*
 * Task that blocks its thread for 500 ms and then starts Call_Popup_Information with
 * PhonecallReceiver's static outgoingNumber as the "phonenumber" extra. The static field is read
 * after the wait, so the popup gets whatever number it holds at that moment, not a value captured
 * at construction.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.appsetting.Call_Popup_Information;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.appsetting.PhonecallReceiver;

public class OutgoingCallRunnable implements Runnable {
    public final Context context;

    public OutgoingCallRunnable(PhonecallReceiver phonecallReceiver, Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            // This sleep blocks the calling thread; an interruption skips the popup launch and
            // only prints the stack trace.
            Thread.sleep(500);
            Intent intent = new Intent(this.context, Call_Popup_Information.class);
            intent.putExtra("phonenumber", PhonecallReceiver.outgoingNumber);
            // Needed when starting an activity from a non-activity context
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.context.startActivity(intent);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
