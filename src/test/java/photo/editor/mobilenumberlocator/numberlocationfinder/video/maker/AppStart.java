package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.arch.core.internal.FastSafeIterableMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.lang.reflect.Field;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import appserver.AppListServer;

/**
 * The start: runs the app as Android would, under Robolectric, and prints the screen it reaches.
 * Run with: mvn -q test -Dtest=AppStart (not one of the tests: its name keeps it out of them).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends AppTestBase {

    /** The host's part: the manifest's provider, started before the first activity. */
    public static void startProviders() {
        // Without this the process lifecycle is never initialised, and ProcessLifecycleOwner
        // reports no foreground or background changes.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.lifecycle-process");
    }

    /**
     * Robolectric keeps library statics from one test to the next in the same JVM, where a device
     * starts a new process: this puts the process lifecycle back as a new process has it.
     */
    public static void resetProcessLifecycle() throws ReflectiveOperationException {
        // The dispatcher installs itself only while this flag is false. Clearing it lets the next
        // test's provider install it again.
        Field initialized = Class.forName("androidx.lifecycle.LifecycleDispatcher").getDeclaredField("sInitialized");
        initialized.setAccessible(true);
        ((AtomicBoolean) initialized.get(null)).set(false);
        // Counters and flags set as a fresh owner holds them: nothing started or resumed, and
        // pause and stop counted as already sent.
        Object owner = ProcessLifecycleOwner.get();
        set(ProcessLifecycleOwner.class, owner, "mStartedCounter", 0);
        set(ProcessLifecycleOwner.class, owner, "mResumedCounter", 0);
        set(ProcessLifecycleOwner.class, owner, "mPauseSent", true);
        set(ProcessLifecycleOwner.class, owner, "mStopSent", true);
        // A new observer map drops observers added by the previous test's application.
        Object registry = ProcessLifecycleOwner.get().getLifecycle();
        set(LifecycleRegistry.class, registry, "mObserverMap", new FastSafeIterableMap<>());
        set(LifecycleRegistry.class, registry, "mState", Lifecycle.State.INITIALIZED);
    }

    static void set(Class<?> type, Object target, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /** Launches SplashActivity, moves the clock past its 5 s and opens the activity it starts. */
    public static Activity launch() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Six seconds passes the splash's 5 s limit, so by now it has started its next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Requires that the splash started an activity. If next is null, classOf fails on
        // getComponent.
        return Robolectric.buildActivity(classOf(next), next).setup().get();
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static void printTexts(View view, StringBuilder out) {
        // Only shown, non-empty texts are printed, so hidden views don't pad the output.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void start() throws Exception {
        // Port 0 lets the OS pick a free port, and server.base carries the chosen one into the
        // properties.
        AppListServer server = new AppListServer(0, "stubs/appserver/apps.txt").start();
        System.setProperty("nativelib.exit.url", server.base + "/");
        System.setProperty("nativelib.privacy.url", server.base + "/privacy");
        Activity screen = launch();
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder out = new StringBuilder("Screen: " + screen.getClass().getSimpleName() + "\n");
        printTexts(screen.getWindow().getDecorView(), out);
        System.out.println(out);
        server.stop();
    }
}
