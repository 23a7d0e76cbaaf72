package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;

/** Tests start the manifest's provider as the host does, and leave the process lifecycle as new. */
public abstract class AppTestBase {

    @Before
    public void startHost() {
        AppStart.startProviders();
    }

    @After
    public void resetHost() throws ReflectiveOperationException {
        AppStart.resetProcessLifecycle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
