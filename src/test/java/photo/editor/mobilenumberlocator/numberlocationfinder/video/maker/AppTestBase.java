package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.ads.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** Tests start the manifest's provider as the host does, and leave the process lifecycle as new. */
public abstract class AppTestBase {

    @Before
    public void startHost() {
        // Runs before each test, so the lifecycle provider is up before any activity is built.
        AppStart.startProviders();
    }

    @After
    public void resetHost() throws ReflectiveOperationException {
        AppStart.resetProcessLifecycle();
    }

    /** Counts the interstitials that screens show, in place of the ad stand-in. */
    public static class CountingInterstitial extends InterstitialAd {
        public int shown;

        public CountingInterstitial() {
            super(RuntimeEnvironment.getApplication(), "test");
            // The constructor installs this instance in AppClass, so creating one replaces the
            // app's interstitial for the rest of the test.
            AppClass.interstitialAd = this;
        }

        @Override
        public boolean isAdLoaded() {
            // Always loaded, so every show request reaches show() and is counted.
            return true;
        }

        @Override
        public void show() {
            shown++;
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
