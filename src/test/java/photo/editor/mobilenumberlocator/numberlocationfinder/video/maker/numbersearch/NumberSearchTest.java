/*
 * Robolectric tests for the number search flow. The search screen turns a typed number into an
 * intent that carries the formatted number, its country code and a place and carrier pair. The
 * details screen built from that intent shows the number and any matching contact, and offers
 * call, SMS, edit, WhatsApp and map actions. Contacts come from TestContacts rows keyed by query
 * path, and permissions, SIM country, network and installed packages are set per test. The map
 * test also drives the interstitial ad delay and a Geocoder shadow that resolves DELHI on a
 * background thread.
 */
package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.numbersearch;

import static android.Manifest.permission.ACCESS_NETWORK_STATE;
import static android.Manifest.permission.CALL_PHONE;
import static android.Manifest.permission.INTERNET;
import static android.Manifest.permission.READ_CONTACTS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppClass;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppTestBase;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.TestContacts;

@RunWith(RobolectricTestRunner.class)
public class NumberSearchTest extends AppTestBase {

    /** The geocoder finds Delhi by name, and notes the thread that asked. */
    @Implements(Geocoder.class)
    public static class DelhiGeocoder {
        /**
         * Written by the lookup thread and read by the test thread, hence volatile.
         */
        static volatile Thread lookupThread;

        @Implementation
        protected static boolean isPresent() {
            // Reports a geocoder as present, so the map screen goes ahead with the name lookup.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            lookupThread = Thread.currentThread();
            Address delhi = new Address(Locale.US);
            delhi.setLatitude(28.61);
            delhi.setLongitude(77.21);
            // Only the exact name DELHI resolves; any other name returns an empty list.
            return name.equals("DELHI") ? Collections.singletonList(delhi) : Collections.emptyList();
        }
    }

    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Installs the contacts data source before each test; addContact fills it later where a
        // test needs a matching contact.
        TestContacts.install();
        // Grants every permission the flow checks; individual tests then deny one to see how it is
        // refused.
        shadowOf(app).grantPermissions(READ_CONTACTS, ACCESS_NETWORK_STATE, INTERNET, CALL_PHONE);
    }

    /** On a phone whose SIM is of the country iso, types the number and presses Search. */
    static Intent search(String iso, String number) {
        // The SIM country decides how a number typed without a country code is read.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setSimCountryIso(iso);
        CallNumber_SearchActivity screen = Robolectric.buildActivity(CallNumber_SearchActivity.class).setup().get();
        screen.phoneInput.phoneEdit.setText(number);
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches text regardless of case; filtering for clickable views picks
        // the button even if a label also contains the word.
        screen.getWindow().getDecorView().findViewsWithText(found, "Search", View.FIND_VIEWS_WITH_TEXT);
        // get() throws if no clickable view carries the text.
        found.stream().filter(View::isClickable).findFirst().get().performClick();
        // Null when the search is refused, because nothing was started.
        return shadowOf(screen).getNextStartedActivity();
    }

    static Details_User_Activity details(String iso, String number) {
        // Builds the details screen from the search's intent and idles so posted work finishes. A
        // refused search gives a null intent here.
        Details_User_Activity details = Robolectric.buildActivity(Details_User_Activity.class, search(iso, number)).setup().get();
        idle();
        return details;
    }

    /** Asha, +91 98100 12345, id 7, with a photo, as each table of the contacts answers. */
    static void addContact() {
        // Columns are id 7, display name, number and a photo URI pointing at the country_in
        // drawable, which the details test later reads back.
        Object[] row = {7, "Asha", "+91 98100 12345", "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.drawable.country_in};
        // The same row answers the phone, phone-lookup, raw-contact and data queries, so each way
        // the screens look up the contact finds Asha.
        for (String path : new String[]{"/data/phones", "/phone_lookup/+919810012345", "/raw_contacts", "/data"}) {
            TestContacts.ROWS.put(path, row);
        }
    }

    @Test
    public void searchOpensDetailsWithTheNumberAndItsPlace() {
        Intent intent = search("in", "98100 12345");
        assertEquals(Details_User_Activity.class.getName(), intent.getComponent().getClassName());
        // From 98100 12345 on an Indian SIM, the full number gets +91 prepended, the code is 91
        // and the bare number is 9810012345.
        assertEquals("+919810012345", intent.getStringExtra("phone"));
        assertEquals("91", intent.getStringExtra("concode"));
        assertEquals("9810012345", intent.getStringExtra("onlyNumber"));
        // Place and carrier joined by a plus sign: DELHI and AIRTEL.
        assertEquals("DELHI+AIRTEL", intent.getStringExtra("locationn"));
    }

    @Test
    public void searchRefusesAnInvalidNumberAWithheldPermissionAndNoNetwork() {
        // Five digits are rejected with a toast before anything starts.
        assertNull(search("in", "12345"));
        assertEquals("Invalid Mobile Number.", ShadowToast.getTextOfLatestToast());
        shadowOf(app).denyPermissions(READ_CONTACTS);
        // With READ_CONTACTS denied, a valid number is refused, an alert is shown and the toast
        // names the denied permission.
        assertNull(search("in", "98100 12345"));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("Permission Denied\n[" + READ_CONTACTS + "]", ShadowToast.getTextOfLatestToast());
        // READ_CONTACTS stays denied for this third search, yet the latest toast is the network
        // message.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertNull(search("in", "98100 12345"));
        assertEquals("Check your Internet connection.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void carrierAndPlaceFollowTheCountryCode() {
        assertEquals("Karachi+Mobilink", search("pk", "0300 1234567").getStringExtra("locationn"));
        // An Indian number whose prefix matches no place or carrier gives Unknown for both.
        assertEquals("Unknown+Unknown", search("in", "70000 12345").getStringExtra("locationn"));
        assertEquals("London+Tesco Mobile", search("gb", "07400 123456").getStringExtra("locationn"));
        // For a US number the carrier text is Un Known, spelled as the screen writes it.
        assertEquals("New York+Un Known", search("us", "201 555 0123").getStringExtra("locationn"));
        assertEquals("ANDHRA PRADESH+BSNL", search("in", "94400 12345").getStringExtra("locationn"));
        // For France the details screen shows only the country name.
        Details_User_Activity france = details("fr", "06 12 34 56 78");
        assertEquals("France", france.locationText.getText().toString());
        // WhatsApp is not installed in this test, so its row stays hidden.
        assertEquals(View.GONE, france.whatsAppLayout.getVisibility());
    }

    @Test
    public void detailsShowNumberPlaceNetworkAndTheContact() {
        addContact();
        Details_User_Activity details = details("in", "98100 12345");
        assertEquals("+919810012345", details.phonenumber.getText().toString());
        assertEquals("DELHI", details.locationText.getText().toString());
        assertEquals("AIRTEL", details.carrierText.getText().toString());
        assertEquals("Asha", details.username.getText().toString());
        // The picture comes from the contact's photo URI and resolves to the country_in drawable.
        assertEquals(R.drawable.country_in, shadowOf(details.pic.getDrawable()).getCreatedFromResId());
        // The contact exists, but without the WhatsApp package the row stays hidden.
        assertEquals(View.GONE, details.whatsAppLayout.getVisibility());
    }

    @Test
    public void callAndTheShownNumberDialAndSmsWrites() {
        Details_User_Activity details = details("in", "98100 12345");
        // The call row places the call directly with ACTION_CALL, using a tel: URI.
        details.callLayout.performClick();
        Intent call = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+919810012345", call.getDataString());
        details.phonenumber.performClick();
        assertEquals("tel:+919810012345", shadowOf(details).getNextStartedActivity().getDataString());
        details.smsLayout.performClick();
        // The SMS row opens an sms: URI for the same number.
        assertEquals(Uri.fromParts("sms", "+919810012345", null), shadowOf(details).getNextStartedActivity().getData());
        shadowOf(app).denyPermissions(CALL_PHONE);
        details.phonenumber.performClick();
        // With CALL_PHONE denied, tapping the number starts nothing and an alert appears instead.
        assertNull(shadowOf(details).getNextStartedActivity());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void editOpensTheContactOrSaysItIsNotInTheList() {
        Details_User_Activity details = details("in", "98100 12345");
        details.editLayout.performClick();
        // No contact matches yet, so edit starts nothing and shows a toast.
        assertNull(shadowOf(details).getNextStartedActivity());
        assertEquals("contact not in list", ShadowToast.getTextOfLatestToast());
        addContact();
        details.editLayout.performClick();
        Intent edit = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, edit.getAction());
        // Once the contact exists, edit opens it by its id, 7.
        assertEquals("content://com.android.contacts/contacts/7", edit.getDataString());
    }

    @Test
    public void whatsAppRowsOpenChatAndVoiceCallWhenInstalled() {
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Installing a package named com.whatsapp is what makes the WhatsApp rows visible.
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
        addContact();
        Details_User_Activity details = details("in", "98100 12345");
        assertEquals(View.VISIBLE, details.whatsAppLayout.getVisibility());
        details.whatsAppMessageLay.performClick();
        // The chat row opens a WhatsApp link with the number and an empty text parameter.
        assertEquals("http://api.whatsapp.com/send?phone=+919810012345&text=", shadowOf(details).getNextStartedActivity().getDataString());
        details.voiceCallLay.performClick();
        Intent call = shadowOf(details).getNextStartedActivity();
        // The voice-call row opens the contact's data row 7 with WhatsApp's call MIME type, aimed
        // at the WhatsApp package.
        assertEquals("content://com.android.contacts/data/7", call.getDataString());
        assertEquals("vnd.android.cursor.item/vnd.com.whatsapp.voip.call", call.getType());
        assertEquals("com.whatsapp", call.getPackage());
    }

    @Test
    @Config(shadows = DelhiGeocoder.class)
    public void showOnMapMarksThePlaceAfterTheAd() {
        Details_User_Activity details = details("in", "98100 12345");
        // The interstitial is already loaded by the time the details screen has idled.
        assertTrue(AppClass.interstitialAd.isAdLoaded());
        details.showOnMapLay.performClick();
        // Tapping the map row first shows a progress dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Runs everything due within 1,499 ms; runOneTask then runs the next queued task, the
        // delayed one that shows the ad and moves on.
        looper.idleFor(Duration.ofMillis(1499));
        looper.runOneTask();
        // Showing the ad uses it up, so it no longer reports as loaded.
        assertFalse(AppClass.interstitialAd.isAdLoaded());
        assertFalse(details.progressDialog.isShowing());
        Intent intent = shadowOf(details).getNextStartedActivity();
        // The map screen receives the place name, DELHI.
        assertEquals("DELHI", intent.getStringExtra("location_map"));

        Show_Number_On_Map_Activity map = Robolectric.buildActivity(Show_Number_On_Map_Activity.class, intent).setup().get();
        // Reads the map recorded by the map fragment, to check the marker and camera.
        GoogleMap googleMap = ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map)).map;
        // The lookup runs off the UI thread; its marker arrives through the main looper.
        for (long end = System.currentTimeMillis() + 5000; googleMap.markers.isEmpty() && System.currentTimeMillis() < end; ) {
            idle();
        }
        // Proves the name lookup did not run on the main thread.
        assertNotSame(Thread.currentThread(), DelhiGeocoder.lookupThread);
        assertEquals(28.61, googleMap.markers.get(0).getPosition().latitude, 0);
        assertEquals(77.21, googleMap.camera.target.longitude, 0);
        // The camera centres on Delhi at zoom 10.
        assertEquals(10f, googleMap.camera.zoom, 0);
    }
}
