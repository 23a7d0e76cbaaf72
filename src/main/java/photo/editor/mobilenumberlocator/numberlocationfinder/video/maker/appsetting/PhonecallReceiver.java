package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.appsetting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import app.settings.IncomingCallRunnable;
import app.settings.OutgoingCallRunnable;
import app.settings.ToastRepeatThread;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.callrecording.RecorderService;

/**
 * Reacts to call events as the "myPrefs" switches say: the caller popup for incoming and outgoing
 * calls, and the recorder from off-hook to idle.
 */
public class PhonecallReceiver extends BroadcastReceiver {
    // Set by NEW_OUTGOING_CALL, cleared when the call ends; static because each broadcast gets a new receiver instance.
    public static String outgoingNumber;
    public String incomingNumber;
    public Toast longToast;

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences prefs = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
            outgoingNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            // A missing key counts as on. The number is stored even when the popup is off.
            if (prefs.getBoolean("outChecked", true)) {
                // The popup work runs on its own thread, not in onReceive.
                new Thread(new OutgoingCallRunnable(this, context)).start();
            }
            // NEW_OUTGOING_CALL carries no EXTRA_STATE, so the state handling below is skipped.
            return;
        }
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        // May be null. It is an instance field, so it lasts only for this broadcast.
        incomingNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            if (prefs.getBoolean("inChecked", true)) {
                new Thread(new IncomingCallRunnable(this, context)).start();
            }
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            if (prefs.getBoolean("switchOn", true)) {
                Intent service = new Intent(context, RecorderService.class);
                // Off-hook of an outgoing call may carry no number; the one dialled is used then.
                service.putExtra("number", incomingNumber != null ? incomingNumber : outgoingNumber);
                context.startService(service);
                // Must be set before the thread starts, because ToastRepeatThread reads it.
                longToast = Toast.makeText(context, "Call recording started", Toast.LENGTH_LONG);
                new ToastRepeatThread(this).start();
            }
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            outgoingNumber = null;
            // The service is stopped even when the switch is off, so a call that started recording
            // always ends it.
            context.stopService(new Intent(context, RecorderService.class));
        }
    }
}
