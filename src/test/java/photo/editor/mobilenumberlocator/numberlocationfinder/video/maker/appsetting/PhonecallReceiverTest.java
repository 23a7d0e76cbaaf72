/*
 * Sends phone-state and outgoing-call broadcasts the way the system does and checks what the
 * receiver starts. Ringing and dialled numbers open the popup activity, and an off-hook call
 * starts RecorderService, which is stopped again at idle. The three "myPrefs" flags gate both. The
 * receiver keeps the dialled number until idle, so a later off-hook broadcast with no number still
 * records it. Shadow queues are read in order, so each assertion consumes the next started
 * activity or service.
 */
package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.appsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppTestBase;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.callrecording.RecorderService;

@RunWith(RobolectricTestRunner.class)
public class PhonecallReceiverTest extends AppTestBase {
    final Application app = RuntimeEnvironment.getApplication();
    final ShadowApplication shadowApp = shadowOf(app);

    static Intent state(String state, String number) {
        return new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
    }

    static Intent outgoing(String number) {
        return new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number);
    }

    /** Sent as Android sends it; the popup and the toast work on their own threads for 0.5 s. */
    void send(Intent intent) throws InterruptedException {
        app.sendBroadcast(intent);
        idle();
        // One second covers the 0.5 s those threads wait, with margin, before the checks read what
        // they started.
        Thread.sleep(1000);
    }

    void assertPopupFor(String number) {
        Intent popup = shadowApp.getNextStartedActivity();
        assertEquals(Call_Popup_Information.class.getName(), popup.getComponent().getClassName());
        // The number reaches the popup in the "phonenumber" extra, the key the popup tests use.
        assertEquals(number, popup.getStringExtra("phonenumber"));
    }

    @Test
    public void ringingAndOutgoingCallsOpenPopupWithTheirNumberWhenSwitchedOn() throws InterruptedException {
        send(state(TelephonyManager.EXTRA_STATE_RINGING, "+919810012345"));
        assertPopupFor("+919810012345");
        send(outgoing("+923001234567"));
        assertPopupFor("+923001234567");
        // With all three flags off, none of the ringing, outgoing or off-hook broadcasts below
        // starts anything.
        app.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit()
                .putBoolean("inChecked", false).putBoolean("outChecked", false).putBoolean("switchOn", false).commit();
        send(state(TelephonyManager.EXTRA_STATE_RINGING, "+919810012345"));
        send(outgoing("+919810012345"));
        send(state(TelephonyManager.EXTRA_STATE_OFFHOOK, "+919810012345"));
        assertNull(shadowApp.getNextStartedActivity());
        assertNull(shadowApp.getNextStartedService());
    }

    @Test
    public void offHookRecordsTheCallUntilIdle() throws InterruptedException {
        send(state(TelephonyManager.EXTRA_STATE_OFFHOOK, "+919810012345"));
        Intent service = shadowApp.getNextStartedService();
        assertEquals(RecorderService.class.getName(), service.getComponent().getClassName());
        assertEquals("+919810012345", service.getStringExtra("number"));
        assertEquals("Call recording started", ShadowToast.getTextOfLatestToast());
        // The one off-hook broadcast so far shows four toasts, the last of them this text.
        assertEquals(4, ShadowToast.shownToastCount());
        send(state(TelephonyManager.EXTRA_STATE_IDLE, null));
        assertEquals(RecorderService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());
        send(outgoing("+923001234567"));
        // This off-hook state carries no number; the service still gets the one from the previous
        // outgoing broadcast.
        send(state(TelephonyManager.EXTRA_STATE_OFFHOOK, null));
        assertEquals("+923001234567", shadowApp.getNextStartedService().getStringExtra("number"));
        send(state(TelephonyManager.EXTRA_STATE_IDLE, null));
        send(state(TelephonyManager.EXTRA_STATE_OFFHOOK, null));
        // After the idle in between, the dialled number is gone and the service starts without
        // one.
        assertNull(shadowApp.getNextStartedService().getStringExtra("number"));
    }
}
