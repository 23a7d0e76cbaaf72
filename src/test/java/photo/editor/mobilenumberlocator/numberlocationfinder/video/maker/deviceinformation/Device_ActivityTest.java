/*
 * Robolectric tests for the device-information screen. Each test seeds the shadowed services first
 * (secure settings, camera parameters, telephony), then builds the activity and reads the text it
 * shows. AsyncTask work is made to run inline and the main looper is idled, so values filled in
 * off the main path are in place before the asserts. The first test also pushes two service states
 * after setup, which shows that the screen follows telephony changes while it is open. The second
 * test swaps in a camera shadow whose front camera cannot be opened.
 */
package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.deviceinformation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.os.Build;
import android.provider.Settings;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTelephonyManager;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppTestBase;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;

@RunWith(RobolectricTestRunner.class)
public class Device_ActivityTest extends AppTestBase {

    /**
     * Reads the shown text of the view with this id; a ClassCastException here means the id does
     * not belong to a TextView.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Writes the size list into this camera's parameters and then releases the camera, so the
     * screen can open the same camera later. The screen's megapixel text is derived from these
     * sizes.
     */
    static void pictureSizes(int cameraId, String sizes) {
        Camera camera = Camera.open(cameraId);
        camera.getParameters().set("picture-size-values", sizes);
        camera.release();
    }

    @Test
    public void tabsShowDeviceAndLiveServiceState() {
        Context app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        pictureSizes(Camera.CameraInfo.CAMERA_FACING_BACK, "4000x3000,1920x1080");
        pictureSizes(Camera.CameraInfo.CAMERA_FACING_FRONT, "1920x1080,640x480");
        // Replaces the AsyncTask executor with one that runs each task on the calling thread, so
        // the background step finishes before setup returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ShadowTelephonyManager telephony = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
        telephony.setNetworkOperatorName("Airtel");

        Activity activity = Robolectric.buildActivity(Device_Activity.class).setup().get();
        // Runs the tasks posted to the main looper, so results handed back from the background
        // step reach the views.
        idle();

        assertEquals(Build.MODEL, text(activity, R.id.device_name));
        assertEquals("a1b2c3d4", text(activity, R.id.device_id_txt));
        // No IMEI row is expected: the layout holding it must be hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.imei_lay).getVisibility());
        // 4000×3000 is 12,000,000 pixels, shown as 12. The front camera's 1920×1080 is 2,073,600
        // pixels, shown as 2.07.
        assertEquals("12 Megapixel", text(activity, R.id.back_camera));
        assertEquals("2.07 Megapixel", text(activity, R.id.front_camera));
        assertEquals("Airtel", text(activity, R.id.operator_name));

        // One ServiceState object is reused. Each setServiceState call notifies the screen's
        // listener, idle lets the update reach the view, and the view shows the name of the state
        // constant.
        ServiceState state = new ServiceState();
        state.setState(ServiceState.STATE_OUT_OF_SERVICE);
        telephony.setServiceState(state);
        idle();
        assertEquals("STATE_OUT_OF_SERVICE", text(activity, R.id.service_state));
        state.setState(ServiceState.STATE_IN_SERVICE);
        telephony.setServiceState(state);
        idle();
        assertEquals("STATE_IN_SERVICE", text(activity, R.id.service_state));
    }

    /** A phone whose only camera faces back: opening any other fails, as Camera.open does. */
    @Implements(Camera.class)
    public static class BackCameraOnly extends ShadowCamera {
        @Implementation
        protected static Camera open(int cameraId) {
            // Every id except the back camera throws, the way a real failed connection does, so
            // the screen's front-camera lookup fails.
            if (cameraId != Camera.CameraInfo.CAMERA_FACING_BACK) {
                throw new RuntimeException("Fail to connect to camera service");
            }
            // The back camera goes through Robolectric's normal shadow, so the sizes set by
            // pictureSizes still apply to it.
            return ShadowCamera.open(cameraId);
        }
    }

    @Test
    @Config(shadows = BackCameraOnly.class)
    public void aCameraThatCannotOpenShowsUnknown() {
        // Only the back camera gets sizes, because opening the front one would throw under this
        // shadow.
        pictureSizes(Camera.CameraInfo.CAMERA_FACING_BACK, "4000x3000");
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activity activity = Robolectric.buildActivity(Device_Activity.class).setup().get();
        idle();
        assertEquals("12 Megapixel", text(activity, R.id.back_camera));
        // The screen is expected to catch the failed open and show Unknown instead of failing
        // during setup.
        assertEquals("Unknown", text(activity, R.id.front_camera));
    }
}
