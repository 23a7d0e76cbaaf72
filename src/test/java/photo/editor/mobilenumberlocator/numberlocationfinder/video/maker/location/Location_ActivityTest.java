/*
 * Robolectric tests for the location screen. They cover the GPS-disabled dialog and the settings
 * round trip, delivering location fixes and looking up their address, map type buttons, sharing,
 * and how location updates start and stop with the activity. A class-wide Geocoder shadow serves a
 * fixed address list from static state, because the screen builds a new Geocoder for each fix.
 * That lookup runs on its own thread, so the fix helper waits for the thread before idling the
 * main looper. Tests read the screen's fields and the recorded state of its map directly.
 */
package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.UiSettings;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppTestBase;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Location_ActivityTest.FoundGeocoder.class)
public class Location_ActivityTest extends AppTestBase {

    /** Robolectric's ShadowGeocoder keeps its results per instance; the screen makes a new Geocoder per fix. */
    @Implements(Geocoder.class)
    public static class FoundGeocoder {
        /**
         * Shared by every Geocoder instance, and reset by fix before each simulated location. An
         * empty list means the coordinates resolve to no address.
         */
        static List<Address> found = Collections.emptyList();
        /**
         * Set by the lookup thread and read by the test thread, hence volatile; fix clears it to
         * null so it can see a new lookup begin.
         */
        static volatile Thread lookup;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Records which thread asked, so a test can show the lookup did not run on the main
            // thread.
            lookup = Thread.currentThread();
            return found;
        }
    }

    /**
     * Shadow of the application's LocationManager, used to switch providers on and off, simulate
     * fixes and inspect registered listeners.
     */
    static ShadowLocationManager locations() {
        return shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
    }

    /**
     * Sets GPS on or off before creating the screen, because the screen decides during setup
     * whether to show the GPS dialog.
     */
    static Location_Activity open(boolean gps) {
        locations().setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        Location_Activity activity = Robolectric.buildActivity(Location_Activity.class).setup().get();
        idle();
        return activity;
    }

    /** The network provider reports 23.02,72.57, which geocodes to the given addresses. */
    static void fix(Address... found) throws InterruptedException {
        // Installs the addresses the next lookup returns; with no arguments the fix geocodes to
        // nothing.
        FoundGeocoder.found = Arrays.asList(found);
        FoundGeocoder.lookup = null;
        // The fix comes from the network provider, which must be enabled for the simulated
        // location to reach the screen's listener.
        locations().setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(23.02);
        location.setLongitude(72.57);
        locations().simulateLocation(location);
        // Delivers the fix on the main looper; the screen then starts the address lookup on
        // another thread.
        idle();
        // The address is looked up on its own thread, which hands it to the main looper.
        for (long end = System.currentTimeMillis() + 5000; FoundGeocoder.lookup == null && System.currentTimeMillis() < end; ) {
            // Busy-waits up to five seconds for the lookup thread to appear.
            Thread.yield();
        }
        // Waits up to five seconds for the lookup to finish; the following idle runs the result
        // the lookup thread posted to the main looper.
        FoundGeocoder.lookup.join(5000);
        idle();
    }

    static Address address() {
        Address address = new Address(Locale.US);
        address.setFeatureName("Ellis Bridge");
        address.setAddressLine(0, "Ellis Bridge, Ahmedabad, Gujarat, India");
        return address;
    }

    static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    @Test
    public void gpsOffDialogYesOpensLocationSettings() {
        Location_Activity activity = open(false);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Your GPS disabled, do you want to enable it?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        // The positive button should start the location settings screen for a result with request
        // code 1.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, started.intent.getAction());
        assertEquals(1, started.requestCode);
    }

    @Test
    public void gpsDialogNoCancels() {
        Location_Activity activity = open(false);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button only closes the dialog; no activity of any kind is started.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Goes to settings with GPS off, sets GPS to the given state, then returns a cancelled result
     * for the settings intent. The outcome therefore depends only on the GPS state at return.
     */
    static Location_Activity backFromSettings(boolean gpsNow) {
        Location_Activity activity = open(false);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        locations().setProviderEnabled(LocationManager.GPS_PROVIDER, gpsNow);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        idle();
        return activity;
    }

    @Test
    public void backFromSettingsWithGpsOffStartsResolution() {
        Location_Activity activity = backFromSettings(false);
        // With GPS still off, the screen starts a resolution intent sender with request code 1000.
        assertEquals(1000, shadowOf(activity).getLastIntentSenderRequest().requestCode);
    }

    @Test
    public void backFromSettingsWithGpsOnDoesNothing() {
        Location_Activity activity = backFromSettings(true);
        assertNull(shadowOf(activity).getLastIntentSenderRequest());
        // With GPS on, the dialog does not reappear and nothing further is started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void otherRequestCodeShowsDialogAgain() {
        // With GPS on there is no dialog at setup, so any dialog shown later comes from the result
        // below.
        Location_Activity activity = open(true);
        assertNull(ShadowDialog.getLatestDialog());
        // A result for request code 1000, instead of the settings code 1, is expected to bring the
        // GPS dialog back.
        shadowOf(activity).callOnActivityResult(1000, Activity.RESULT_OK, null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void fixMovesCameraMarksAndShowsAddress() throws InterruptedException {
        // Fine location permission turns on the my-location layer and every map control checked
        // below.
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        Location_Activity activity = open(true);
        fix(address());
        // Proves the address lookup ran off the main thread.
        assertNotSame(Thread.currentThread(), FoundGeocoder.lookup);
        assertEquals(23.02, activity.googleMap.camera.target.latitude, 0);
        assertEquals(72.57, activity.googleMap.camera.target.longitude, 0);
        // The camera is moved to the fix at zoom 12.
        assertEquals(12f, activity.googleMap.camera.zoom, 0);
        assertEquals(1, activity.googleMap.markers.size());
        // One marker is expected, titled with the address's feature name.
        assertEquals("Ellis Bridge", activity.googleMap.markers.get(0).getTitle());
        assertEquals("Ellis Bridge, Ahmedabad, Gujarat, India", activity.addressText.getText().toString());
        assertTrue(activity.googleMap.myLocationEnabled);
        UiSettings ui = activity.googleMap.uiSettings;
        assertTrue(ui.isCompassEnabled() && ui.isMyLocationButtonEnabled() && ui.isRotateGesturesEnabled() && ui.isZoomControlsEnabled() && ui.isZoomGesturesEnabled());
    }

    @Test
    public void fixWithoutPermissionLeavesLayerAndControlsOff() throws InterruptedException {
        // No location permission is granted, so the marker still appears but the layer and all
        // five controls stay off.
        Location_Activity activity = open(true);
        fix(address());
        assertEquals("Ellis Bridge", activity.googleMap.markers.get(0).getTitle());
        assertFalse(activity.googleMap.myLocationEnabled);
        UiSettings ui = activity.googleMap.uiSettings;
        assertFalse(ui.isCompassEnabled() || ui.isMyLocationButtonEnabled() || ui.isRotateGesturesEnabled() || ui.isZoomControlsEnabled() || ui.isZoomGesturesEnabled());
    }

    @Test
    public void fixThatGeocodesToNothingStillMovesCameraAndSetsLayer() throws InterruptedException {
        // Coarse permission alone is enough to enable the my-location layer.
        grant(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location_Activity activity = open(true);
        // The fix geocodes to no address: the camera still moves, no marker is added and the
        // address text stays empty.
        fix();
        assertEquals(23.02, activity.googleMap.camera.target.latitude, 0);
        assertTrue(activity.googleMap.markers.isEmpty());
        assertEquals("", activity.addressText.getText().toString());
        assertTrue(activity.googleMap.myLocationEnabled);
    }

    @Test
    public void mapTypeButtonsSetTypeAndPressedIcon() {
        Location_Activity activity = open(true);
        // Buttons, normal icons and pressed icons share an index. Index plus one is the expected
        // map type, matching GoogleMap's normal 1, satellite 2, terrain 3 and hybrid 4.
        ImageView[] buttons = {activity.mapNormalButton, activity.mapSatelliteButton, activity.mapTerrainButton, activity.mapHybridButton};
        int[] icons = {R.drawable.ic_normal, R.drawable.ic_satellite, R.drawable.ic_terrain, R.drawable.ic_hybrid};
        int[] pressed = {R.drawable.ic_normal_press, R.drawable.ic_satellite_press, R.drawable.ic_terrain_press, R.drawable.ic_hybrid_press};
        // Each click is checked against all four buttons, so the previously pressed button must
        // revert to its normal icon.
        for (int chosen = 3; chosen >= 0; chosen--) {
            buttons[chosen].performClick();
            assertEquals(chosen + 1, activity.googleMap.mapType);
            for (int i = 0; i < 4; i++) {
                assertEquals(i == chosen ? pressed[i] : icons[i], shadowOf(buttons[i].getDrawable()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void currentLocationButtonAsksForUpdatesAgain() throws InterruptedException {
        Location_Activity activity = open(true);
        // Stops the screen's updates by hand, so the fix below only arrives if the button
        // registers for updates again.
        activity.locationManager.removeUpdates(activity);
        activity.currentLocationButton.performClick();
        fix();
        assertEquals(23.02, activity.latitude, 0);
    }

    @Test
    public void shareMenuSendsAddressWithMapsLink() throws InterruptedException {
        Location_Activity activity = open(true);
        // Before any address, the link alone is shared.
        shadowOf(activity).clickMenuItem(R.id.menu_share);
        // The chooser carries the send intent as EXTRA_INTENT.
        Intent first = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Before any fix, the link uses the screen's starting coordinates and the address line
        // between the blank lines is empty.
        assertTrue(first.getStringExtra(Intent.EXTRA_TEXT).startsWith("http://maps.google.com/maps?saddr=21.1864607,72.8081281\n\n"));
        fix(address());
        shadowOf(activity).clickMenuItem(R.id.menu_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(
                "http://maps.google.com/maps?saddr=23.02,72.57\nEllis Bridge, Ahmedabad, Gujarat, India\n"));
    }

    @Test
    public void backArrowAndBackLeaveAndUpdatesStopWithTheScreen() {
        Location_Activity activity = open(true);
        // The back arrow finishes the screen.
        activity.backArrow.performClick();
        assertTrue(activity.isFinishing());
        // A second screen, used to check the system back action and the listener's lifetime.
        ActivityController<Location_Activity> screen = Robolectric.buildActivity(Location_Activity.class).setup();
        screen.get().onBackPressed();
        assertTrue(screen.get().isFinishing());
        // Finishing alone leaves the screen registered for location updates.
        assertTrue(locations().getLocationUpdateListeners().contains(screen.get()));
        screen.destroy();
        // Only destroying the screen removes its registration.
        assertFalse(locations().getLocationUpdateListeners().contains(screen.get()));
    }
}
