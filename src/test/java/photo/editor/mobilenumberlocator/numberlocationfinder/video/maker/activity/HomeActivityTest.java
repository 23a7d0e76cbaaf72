/*
 * Robolectric tests of Home_Activity: tap-to-start with its seven-permission request, the rate
 * link to the store or the web, the privacy page and back. openHome builds a fresh activity before
 * each test. tapToStart clicks and returns the last permission request, and answer sends a result
 * back through onRequestPermissionsResult, as Android would after its permission screen.
 */
package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppTestBase;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends AppTestBase {

    /**
     * These are the permissions tap-to-start checks, in the order the request must list them.
     * Index 4 is CAMERA and index 6 is WRITE_CONTACTS.
     */
    static final String[] SEVEN = {READ_PHONE_STATE, CALL_PHONE, ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION,
            CAMERA, READ_CONTACTS, WRITE_CONTACTS};

    Application app;
    Home_Activity home;

    @Before
    public void openHome() {
        app = RuntimeEnvironment.getApplication();
        home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        idle();
    }

    Intent next() {
        return shadowOf(home).getNextStartedActivity();
    }

    PermissionsRequest tapToStart() {
        home.findViewById(R.id.btn_taptostart).performClick();
        return shadowOf(home).getLastRequestedPermission();
    }

    /** Android's answer (the request itself was a started permission screen). */
    void answer(PermissionsRequest request, int deniedIndex) {
        // The recorded permission screen is cleared so that next() returns only what the result
        // handler starts.
        shadowOf(home).clearNextStartedActivities();
        // All zeros means every permission granted. A deniedIndex of -1 denies none; any other
        // index sets that one entry to -1, the denied value.
        int[] results = new int[request.requestedPermissions.length];
        if (deniedIndex >= 0) {
            results[deniedIndex] = -1;
        }
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
    }

    @Test
    public void tapToStartOpensMainAtOnceWhenAllGranted() {
        shadowOf(app).grantPermissions(SEVEN);
        // When all seven are already granted no request is made, so the last requested permission
        // is null.
        assertNull(tapToStart());
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void tapToStartAsksTheSevenThenOpensMainWhenGranted() {
        PermissionsRequest request = tapToStart();
        assertEquals(101, request.requestCode);
        assertArrayEquals(SEVEN, request.requestedPermissions);
        answer(request, -1);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void explainedDenialShowsDialogWhoseOkAsksAgain() {
        PermissionsRequest request = tapToStart();
        // Setting the rationale flag for CAMERA, the permission denied at index 4, takes the path
        // that shows the explanation dialog.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        answer(request, 4);
        assertNull(next());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Call Permission required for this app", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        PermissionsRequest again = shadowOf(home).getLastRequestedPermission();
        // Pressing OK asks again with the same code 101, as a new request object.
        assertNotSame(request, again);
        assertEquals(101, again.requestCode);
    }

    @Test
    public void lastingDenialShowsSettingsToast() {
        // Denying WRITE_CONTACTS without a rationale flag should give the settings toast and no
        // dialog.
        answer(tapToStart(), 6);
        assertNull(next());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Registers an app whose activity handles VIEW intents with the given scheme, so a store or
     * browser link can resolve once activity checks are on.
     */
    void install(String pkg, String scheme) {
        ComponentName component = new ComponentName(pkg, pkg + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    @Test
    public void rateOpensStorePageElseWebLink() {
        // With only a browser installed the market link cannot start, so rate falls back to the
        // http page. Once a store app is added, the market link is used.
        shadowOf(app).checkActivities(true);
        install("com.example.browser", "http");
        home.findViewById(R.id.btn_rate).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=" + app.getPackageName(), next().getDataString());
        install("com.example.store", "market");
        home.findViewById(R.id.btn_rate).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), next().getDataString());
    }

    @Test
    public void privacyOpensPolicyWithNativeUrlOrToastsOffline() {
        // The privacy getter reads this property. The finally block clears it so that later tests
        // find it unset.
        System.setProperty("nativelib.privacy.url", "http://127.0.0.1:8765/privacy");
        try {
            home.findViewById(R.id.privacy_img).performClick();
            Intent intent = next();
            assertEquals(Activity_Policy.class.getName(), intent.getComponent().getClassName());
            Activity_Policy policy = Robolectric.buildActivity(Activity_Policy.class, intent).setup().get();
            assertEquals("http://127.0.0.1:8765/privacy", shadowOf(policy.webView).getLastLoadedUrl());

            // When offline, the policy screen leaves its web view null and shows a toast instead.
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            policy = Robolectric.buildActivity(Activity_Policy.class, intent).setup().get();
            assertNull(policy.webView);
            assertEquals("Please Check Your Network Connection", ShadowToast.getTextOfLatestToast());
        } finally {
            System.clearProperty("nativelib.privacy.url");
        }
    }

    @Test
    public void backOpensExitAndFinishesHome() {
        home.onBackPressed();
        assertEquals(Activity_Exit.class.getName(), next().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }
}
