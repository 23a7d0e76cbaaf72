/*
 * A detail screen for one phone number, filled from Intent extras in one of two ways chosen by
 * NetworkUtils.detailsSource. With 12 it reads the number, dial code and a "place+carrier" string.
 * For dial codes 92, 91, 1 and 44 it splits that string into location and carrier; for others it
 * looks the country name up in a bundled ISD code asset and searches the device contacts for a
 * photo and name. With 13 the extras also carry a contact name and image URI. Public methods dial,
 * send SMS, edit the matching contact, open a WhatsApp chat, or start a WhatsApp voice call by
 * walking contact, raw contact and data rows.
 */
package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.numbersearch;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.numbersearch.internal.ArrowClickListener;
import app.numbersearch.internal.CallClickListener;
import app.numbersearch.internal.CallPermissionCallback;
import app.numbersearch.internal.EditClickListener;
import app.numbersearch.internal.IsdCodeEntry;
import app.numbersearch.internal.IsdCodeListResponse;
import app.numbersearch.internal.MapClickListener;
import app.numbersearch.internal.NativeBannerLoadListener;
import app.numbersearch.internal.NetworkUtils;
import app.numbersearch.internal.SmsClickListener;
import app.numbersearch.internal.VoiceCallClickListener;
import app.numbersearch.internal.WhatsAppMessageClickListener;

import com.gun0912.tedpermission.TedPermission;

import com.facebook.ads.NativeBannerAd;
import com.google.gson.Gson;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppClass;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;

public class Details_User_Activity extends AppCompatActivity {


    //端末に登録されている連絡先の画像
    public CircularImageView pic;
    //端末に登録されている連絡先の連絡先名
    public TextView username;
    //入力されたもしくはタップした連絡先の電話番号
    public TextView phonenumber;
    //入力されたもしくはタップした連絡先の国名
    public TextView locationText;
    //入力されたもしくはタップした連絡先のキャリア情報
    public TextView carrierText;
    /**
     * Set up with an empty message.
     */
    public ProgressDialog progressDialog;
    public RelativeLayout showOnMapLay, whatsAppMessageLay, voiceCallLay;
    public LinearLayout callLayout, smsLayout, editLayout, whatsAppLayout;
    /**
     * Dial code without a plus, as it arrives in the "concode" extra; loadCountryDetails adds the
     * "+" before comparing.
     */
    public String countryCode = "";
    /**
     * Holds place and carrier joined by "+", for example "Karachi+Carrier Unknown".
     */
    public String placeAndCarrier = "";
    /**
     * Keeps this placeholder until the place part of the extra, or a matching ISD entry, replaces
     * it.
     */
    public String countryname = "00.00";
    public String contactName = "";
    public String imageUri="";
    /**
     * Compared without spaces as a substring of each stored contact number in findContactPhoto.
     */
    public String onlyNumber = "";
    /**
     * The number used for the tel: and sms: URIs and for contact lookups.
     */
    public String mobNumber = "";
    public List<IsdCodeEntry> mIsdCodeArray;
    public NativeBannerAd nativeBannerAd;


    public TextView titleText;

    public ImageView backArrow;

    public ActionBar mActionBar;



    @Override
    public void onBackPressed() {

        // Shows the app interstitial before the screen closes.
        AppClass.showInterstitialAd();
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.user_details_main);

            Toolbar toolbar = findViewById(R.id.main_toolbar_actionbar);
        titleText=findViewById(R.id.toolbar_title);
        titleText.setText("Number Details");
        titleText.setTextColor(getResources().getColor(R.color.textcolor));


        titleText.setTextSize(22f);

        backArrow=findViewById(R.id.arrow);
        backArrow.setOnClickListener(new ArrowClickListener(this));

        setSupportActionBar(toolbar);


        mActionBar = getSupportActionBar();


        // The toolbar's own title and up arrow are hidden in favour of the custom title view and
        // the back arrow with its listener.
        mActionBar.setDisplayShowTitleEnabled(false);
        mActionBar.setDisplayHomeAsUpEnabled(false);


            // Loaded asynchronously with NativeBannerLoadListener; the ad object is exposed
            // through getNativeBannerAd.
            nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.FB_Native_Banner));


            NativeBannerLoadListener nativeAdListener=new NativeBannerLoadListener(this);

            nativeBannerAd.loadAd(
                    nativeBannerAd.buildLoadAdConfig()
                            .withAdListener(nativeAdListener)
                            .build());


        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("");
        mobNumber = "";
        NetworkUtils.getSimCountryCode(Details_User_Activity.this);
        pic = findViewById(R.id.pic);
        carrierText = findViewById(R.id.mobNet);
        username = findViewById(R.id.username);
        phonenumber = findViewById(R.id.phonenumber);
        locationText = findViewById(R.id.location);
        callLayout = findViewById(R.id.layoutProfileCall);
            smsLayout = findViewById(R.id.layoutProfileSMS);
        editLayout = findViewById(R.id.layoutProfileEdit);
        whatsAppLayout = findViewById(R.id.layoutWhatsAppMessage);
        whatsAppMessageLay = findViewById(R.id.txtWhatsAppMessage_lay);
        voiceCallLay = findViewById(R.id.txtVoiceCall_lay);
        showOnMapLay = findViewById(R.id.show_on_map_lay);

        // With 12, the extras must include "phone", "concode", "onlyNumber" and "locationn".
        if ( NetworkUtils.detailsSource == 12) {
            mobNumber = getIntent().getExtras().getString("phone");
            countryCode = getIntent().getExtras().getString("concode");
            onlyNumber = getIntent().getExtras().getString("onlyNumber");
            placeAndCarrier = getIntent().getExtras().getString("locationn");

            // For the four handled codes, the place and carrier come straight from the "locationn"
            // extra instead of from the ISD asset.
            if(isSupportedCountryCode(countryCode))
            {


                phonenumber.setText(mobNumber);


                // "+" is escaped because split takes a regex. The extra must contain a "+":
                // without one, split returns a single element and index 1 throws. For example,
                // "Karachi+Carrier Unknown" gives location "Karachi" and carrier "Carrier
                // Unknown".
                String[] split = placeAndCarrier.split("\\+");


                countryname=split[0];
                locationText.setText(split[0]);
                carrierText.setText(split[1]);
                findContactPhoto();

                updateWhatsAppVisibility();
            }
            else
            {

                // Other codes set only the country name from the asset, which also runs the
                // contact photo search; the carrier view is left as laid out.
                loadCountryDetails(countryCode);
                updateWhatsAppVisibility();

            }


        } else if ( NetworkUtils.detailsSource == 13) {

            // The "name" extra must be present, because an empty name is checked with equals on
            // the string itself.
            contactName = getIntent().getExtras().getString("name");
            mobNumber = getIntent().getExtras().getString("phone");
            imageUri = getIntent().getExtras().getString("img");
            onlyNumber = getIntent().getExtras().getString("onlyNumber");
            phonenumber.setText(mobNumber);
            placeAndCarrier = getIntent().getExtras().getString("locationn");


                            if (!contactName.equals("")) {
                                username.setText(contactName);
                            }
                            // The image is set only when the "img" extra is non-null.
                            if (imageUri!=null) {

                                pic.setImageURI(Uri.parse(imageUri));
                            }

            String[] split = placeAndCarrier.split("\\+");


            countryname=split[0];
            locationText.setText(split[0]);
            carrierText.setText(split[1]);

            updateWhatsAppVisibility();


        }

        // Each listener receives this activity to act on the loaded number.
        showOnMapLay.setOnClickListener(new MapClickListener(this));
        callLayout.setOnClickListener(new CallClickListener(this));
        smsLayout.setOnClickListener(new SmsClickListener(this));
        editLayout.setOnClickListener(new EditClickListener(this));
        whatsAppMessageLay.setOnClickListener(new WhatsAppMessageClickListener(this));
        voiceCallLay.setOnClickListener(new VoiceCallClickListener(this));


    }

    public static NativeBannerAd getNativeBannerAd(Details_User_Activity activity) {
        return activity.nativeBannerAd;
    }

    /**
     * Static entry point that takes the activity and runs its callNumber.
     */
    public static void makeCall(Details_User_Activity activity) {
        activity.callNumber();
    }

    /**
     * True for exactly the four dial codes for which the "locationn" extra carries place and
     * carrier.
     */
    public boolean isSupportedCountryCode(String code)
    {



        if(code.equals("92")||code.equals("91")||code.equals("1")||code.equals("44"))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Reads the ISD code asset and finds the first entry whose dialCode equals "+" plus the given
     * code, ignoring case. For example, "44" matches "+44". That entry's name becomes the location
     * text and countryname. The contact photo search runs whether or not an entry matched.
     */
    public void loadCountryDetails(String dialCode)
    {


        phonenumber.setText(mobNumber);
        String json = null;
        try {
            InputStream is = getAssets().open("newisdcodes.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");



        } catch (IOException ex) {
            ex.printStackTrace();

        }


        Gson gson = new Gson();
        IsdCodeListResponse result = gson.fromJson(json, IsdCodeListResponse.class);
        mIsdCodeArray = result.countries;
        for(int i=0;i<mIsdCodeArray.size();i++)
        {
            if(mIsdCodeArray.get(i).dialCode.equalsIgnoreCase("+"+dialCode))
            {

                locationText.setText(mIsdCodeArray.get(i).name);

                countryname=mIsdCodeArray.get(i).name;
                Log.v("",dialCode+mIsdCodeArray.get(i).name);
                Log.v("",countryname);

                break;
            }


        }
        findContactPhoto();


    }



    /**
     * Walks every phone row in the contacts provider. It compares each stored number, with spaces
     * removed, against onlyNumber, also with spaces removed. The first stored number longer than 8
     * characters that contains it supplies the photo (when non-null) and the name (when non-null),
     * and the scan stops there.
     */
    public final void findContactPhoto() {

        ContentResolver cr = getContentResolver();
        Cursor phones = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                null,
                null, null);
        if (phones == null) {
            return;
        }

        while (phones.moveToNext()) {
            String name=phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            String phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            String photoUri = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI));

            Log.v("", "Contact1 : " + name + ", Number " + phoneNumber + ", image_uri " + photoUri);

            String nationalNumber = onlyNumber.trim();
            String stripped = phoneNumber;

            stripped=stripSpaces(stripped);

            Log.v("uuu",stripped);

            nationalNumber = nationalNumber.replaceAll(" ", "");


            // The length test uses the stored number before its spaces are removed.
            if (phoneNumber.length() > 8) {




                // This is a substring test: national number 3001234567 matches a stored "+92 300
                // 1234567", since that becomes "+923001234567".
                if (stripped.contains(nationalNumber)) {
                    if (photoUri!=null) {

                        pic.setImageURI(Uri.parse(photoUri));
                    }
                    if (name!=null) {
                        username.setText(name);
                    }
                    break;

                }

            }
        }
        phones.close();


    }




    /**
     * Removes only the plain space character, so "+44 20 7946" becomes "+44207946". Dashes,
     * brackets and other whitespace stay.
     */
    public String stripSpaces(String text) {
        String result = "";
        for (int i = 0; i < text.length(); i++) {

            if (text.charAt(i) != ' ') {
                result += text.charAt(i);
            }
        }

        return result;
    }

    /**
     * Opens a WhatsApp send link for the number with empty text through ACTION_VIEW. Any
     * exception, such as no app to handle the link, is printed and the method returns quietly.
     */
    public void openWhatsAppChat(String number) {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + number + "&text="));
            startActivity(sendIntent);


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Resolves a number through the PhoneLookup filter URI and returns the _ID of the first row,
     * or 0 when no row matches.
     */
    public long getContactId(String phoneNumber) {
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
        Cursor cursor = getContentResolver().query(uri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup._ID}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return Long.valueOf(cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup._ID)));
                }
            } finally {
                cursor.close();
            }
        }
        cursor.close();
        return 0;
    }

    /**
     * Places the call directly with ACTION_CALL only when CALL_PHONE is already granted; otherwise
     * it does nothing.
     */
    public final void callNumber() {

        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + mobNumber));
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(callIntent);
        }


    }


    /**
     * Opens the system contact editor for the contact matching mobNumber. An ID of 0 means no
     * match and shows a toast instead.
     */
    public void openContact() {
        long id;
        if (getContactId(mobNumber) > 0) {

            id = getContactId(mobNumber);
            Intent editIntent = new Intent(Intent.ACTION_EDIT);
            Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id);
            editIntent.setData(uri);
            startActivity(editIntent);

        } else {

            Toast.makeText(getApplicationContext(), "contact not in list", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handler taking the clicked View; the dialing itself depends on the result that
     * CallPermissionCallback receives.
     */
    public void phoneClicked(View v) {

        requestCallPermission();
    }


    public void requestCallPermission() {

        TedPermission.with(this)
                .setPermissionListener(new CallPermissionCallback(this))
                .setRationaleTitle("Permission required")
                .setDeniedTitle("Permission denied")
                .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                .setGotoSettingButtonText("Setting")
                .setPermissions(
                        Manifest.permission.CALL_PHONE,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.INTERNET
                )
                .check();
    }

    public void sendSms() {

        // Uri.fromParts builds the sms: URI with the number as its scheme-specific part, so the
        // number is encoded.
        Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms",
                mobNumber, null));
        startActivity(smsIntent);


    }

    /**
     * GONE removes the WhatsApp row from the layout entirely when the package is absent.
     */
    public void updateWhatsAppVisibility()
    {
        if (isPackageInstalled("com.whatsapp"))
        {
            whatsAppLayout.setVisibility(View.VISIBLE);
        }
        else {whatsAppLayout.setVisibility(View.GONE);}
    }

    /**
     * A package counts as installed when getPackageInfo succeeds; NameNotFoundException means it
     * is not.
     */
    public boolean isPackageInstalled(String packagename)
    {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * Chains three lookups: the contact ID from the phone number, then the raw contact ID under
     * the WhatsApp account type, then the data row with the WhatsApp voice call MIME type. It then
     * views that data row with the WhatsApp package set. An exception from the try block shows
     * "contact not in list".
     */
    public void startWhatsAppVoiceCall(String phone) {
        Context context = getApplicationContext();
        String whatsAppContactId = getWhatsAppContactId(String.valueOf(getContactIdByPhone(phone, getApplicationContext())));
        try {
            long dataID = getWhatsAppCallId(context, whatsAppContactId);
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_VIEW);
            sendIntent.setDataAndType(Uri.parse("content://com.android.contacts/data/" + dataID), "vnd.android.cursor.item/vnd.com.whatsapp.voip.call");
            sendIntent.setPackage("com.whatsapp");
            startActivity(sendIntent);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "contact not in list", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Because the loop overwrites the ID on each row, the last matching row wins; with no rows the
     * result is 0.
     */
    public int getContactIdByPhone(String phone, Context context) {
        phone = Uri.encode(phone);
        int phoneContactID = 0;
        Cursor contactLookupCursor = context.getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, phone),
                new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup._ID},
                null, null, null);
        while (contactLookupCursor.moveToNext()) {
            phoneContactID = contactLookupCursor.getInt(contactLookupCursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup._ID));
        }
        contactLookupCursor.close();

        return phoneContactID;
    }

    /**
     * Queries data rows with the WhatsApp voice call MIME type for the given raw contact, sorted
     * by display name. It keeps the _ID of the last row, or 0 when there is none.
     */
    public final long getWhatsAppCallId(Context context, String rawContactId) {
        long whatsAppCallId = 0;

        String selection =
                "" + ContactsContract.Data.MIMETYPE + " = ? AND " + ContactsContract.Data.RAW_CONTACT_ID + " = ? ";
        String whatsAppCallMimeType = "vnd.android.cursor.item/vnd.com.whatsapp.voip.call";
        String[] whatsAppCallMimeTypeArgs = {whatsAppCallMimeType, rawContactId};
        Cursor cursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                null, selection, whatsAppCallMimeTypeArgs, ContactsContract.Data.DISPLAY_NAME);

        while (cursor.moveToNext()) {
            whatsAppCallId = cursor.getLong(cursor.getColumnIndex(ContactsContract.Data._ID));
            cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME));

        }
        cursor.close();
        return whatsAppCallId;
    }


    /**
     * Returns the _ID of the first raw contact under the "com.whatsapp" account type for the given
     * contact ID as a string. It returns null when there is no such row or the query returns no
     * cursor.
     */
    public String getWhatsAppContactId(String contactLookupKey) {
        Cursor contactIdCursor = getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI,
                new String[]{ContactsContract.RawContacts._ID},
                ContactsContract.RawContacts.CONTACT_ID + " = ? AND " + ContactsContract.RawContacts.ACCOUNT_TYPE + " IN (?)",
                new String[]{contactLookupKey, "com.whatsapp"}, null);
        String whatsAppContactId = null;
        if (contactIdCursor != null) {
            if (contactIdCursor.moveToNext()) {
                whatsAppContactId = contactIdCursor.getString(0);
            }
            contactIdCursor.close();
        }
        return whatsAppContactId;
    }

}
