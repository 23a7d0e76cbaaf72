/*
 * Robolectric tests of Activity_Exit: its grid of other apps fetched from a local AppListServer,
 * the store prompts, the offline alert, the yes, no and rate buttons, and the back press. serve
 * writes the given lines to a temporary file, starts the server and points both nativelib
 * properties at it. launch runs the screen's AsyncTasks inline and idles, so the list has loaded
 * before any assertion. stopServer stops the server and clears the properties after each test, so
 * each test calls serve once, either directly or through open.
 */
package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.model.AppItem;

import appserver.AppListServer;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppTestBase;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class Activity_ExitTest extends AppTestBase {
    /**
     * The app's own package. The grid is expected to leave it out, and it is the target of the
     * thanks dialog's rate link.
     */
    static final String SELF = "photo.editor.mobilenumberlocator.numberlocationfinder.video.maker";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    AppListServer server;

    /** Starts the app-list server on the given lines ("AppName|PkgName|icon") and points native-lib at it. */
    void serve(String... apps) throws Exception {
        File data = folder.newFile();
        Files.write(data.toPath(), Arrays.asList(apps));
        // Port 0 lets the server pick a free port; server.base then holds the real address used in
        // both properties.
        server = new AppListServer(0, data.getPath()).start();
        System.setProperty("nativelib.exit.url", server.base + "/");
        System.setProperty("nativelib.privacy.url", server.base + "/privacy");
    }

    /** Opens the exit screen, its LoadAppsTask run at once. */
    static Activity_Exit launch() {
        // Running AsyncTask bodies on the calling thread makes the load finish during setup, and
        // the idle that follows delivers its result.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activity_Exit exit = Robolectric.buildActivity(Activity_Exit.class).setup().get();
        idle();
        return exit;
    }

    Activity_Exit open(String... apps) throws Exception {
        serve(apps);
        return launch();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("nativelib.exit.url");
        System.clearProperty("nativelib.privacy.url");
    }

    static GridView grid(Activity_Exit exit) {
        return exit.findViewById(R.id.gridview_exit);
    }

    static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void nativeLibGivesTheConfiguredUrlsAndTheServerServesThePrivacyPage() throws Exception {
        // Calling serve() with no lines still starts the server. The exit getter returns the
        // property's value and, once the property is cleared, an empty string.
        serve();
        assertEquals(server.base + "/", SplashActivity.stringPhotoEditorJNIExit());
        // The privacy URL is fetched over real HTTP from the local server, whose page must contain
        // the heading text.
        try (InputStream page = new URL(SplashActivity.stringPhotoEditorJNIPrivacy()).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("Privacy policy"));
        }
        System.clearProperty("nativelib.exit.url");
        assertEquals("", SplashActivity.stringPhotoEditorJNIExit());
    }

    @Test
    public void gridShowsTheOtherAppsOncePerPackageAndYesOpensTheStore() throws Exception {
        // There are five lines: the app itself, a duplicated org.two and three others. The grid
        // must hold exactly One, Two and Three, so the app's own package is dropped and only the
        // first line for each package is kept.
        Activity_Exit exit = open("Me|" + SELF + "|me.png", "One|org.one|1.png", "Two|org.two|2.png",
                "Two again|org.two|2.png", "Three|org.three|3.png");
        GridView grid = grid(exit);
        HashSet<String> names = new HashSet<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.add(((AppItem) grid.getAdapter().getItem(i)).name);
        }
        assertEquals(new HashSet<>(Arrays.asList("One", "Two", "Three")), names);

        View item = grid.getChildAt(0);
        String pkg = ((AppItem) grid.getAdapter().getItem(0)).packageName;
        ImageView icon = item.findViewById(R.id.bottom_icon);
        // Icons load from the server in the background. The loop therefore polls up to 200 times
        // at 50 ms each, ten seconds at most, idling each time to deliver the result, until the
        // image has a drawable.
        for (int i = 0; i < 200 && icon.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertNotNull(icon.getDrawable());

        item.findViewById(R.id.card_view).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to open " + ((TextView) item.findViewById(R.id.bottom_name)).getText()
                + " in Google Play Store?", shadowOf(ask).getMessage().toString());
        // With activity checks off, the market: intent is recorded as started even though no store
        // is installed.
        click(ask, AlertDialog.BUTTON_POSITIVE);
        assertEquals(Uri.parse("market://details?id=" + pkg), shadowOf(exit).getNextStartedActivity().getData());

        // Without a store app the web page opens.
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + pkg);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.browser";
        browser.activityInfo.name = "Browser";
        // Only a browser is registered for the http URL, and activity checks are turned on, so the
        // market: intent no longer resolves and the screen has to fall back to the web link.
        shadowOf(exit.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        item.findViewById(R.id.card_view).performClick();
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(web, shadowOf(exit).getNextStartedActivity().getData());
    }

    @Test
    public void offlineAlertOkSlidesTheExitPanelIn() throws Exception {
        // A null active network reads as offline. The alert is then shown instead of the grid
        // loading, which leaves the adapter unset.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity_Exit exit = open("One|org.one|1.png");
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please Connect Internet !!!!", shadowOf(alert).getMessage().toString());
        // The exit panel stays hidden until the alert's positive button is pressed.
        assertEquals(View.GONE, exit.exitLayout.getVisibility());
        click(alert, AlertDialog.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, exit.exitLayout.getVisibility());
        assertFalse(alert.isShowing());
        assertNull(grid(exit).getAdapter());
    }

    @Test
    public void yesShowsTheThanksDialogWhoseRateOpensTheStoreAndExitCloses() throws Exception {
        // open() with no lines serves an empty list, which is enough to test the buttons.
        Activity_Exit exit = open();
        exit.btnYes.performClick();
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertEquals("For using Mobile Number Locator", ((TextView) thanks.findViewById(R.id.exit_msg)).getText().toString());
        // Rate in the thanks dialog points the store at the app's own package.
        thanks.findViewById(R.id.send_feedback).performClick();
        assertEquals(Uri.parse("market://details?id=" + SELF), shadowOf(exit).getNextStartedActivity().getData());
        thanks.findViewById(R.id.exit_dialog).performClick();
        assertTrue(exit.isFinishing());
        assertFalse(thanks.isShowing());
    }

    @Test
    public void noGoesBackHome() throws Exception {
        Activity_Exit exit = open();
        exit.btnNo.performClick();
        assertEquals(Home_Activity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exit.isFinishing());
    }

    @Test
    public void rateWithoutAStoreShowsTheToast() throws Exception {
        Activity_Exit exit = open();
        // With checks on and neither a store nor a browser registered, the rate intent cannot
        // start, so a toast is expected instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        exit.btnRate.performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyListLeavesTheGridEmpty() throws Exception {
        Activity_Exit exit = open();
        assertNull(grid(exit).getAdapter());
    }

    @Test
    public void serverThatDoesNotAnswerLeavesTheGridEmptyAndBackShowsThePanel() throws Exception {
        // Stopping the server before launch makes the fetch fail. The grid stays without an
        // adapter, and back still shows the panel.
        serve("One|org.one|1.png");
        server.stop();
        Activity_Exit exit = launch();
        assertNull(grid(exit).getAdapter());
        exit.onBackPressed();
        assertEquals(View.VISIBLE, exit.exitLayout.getVisibility());
    }
}
