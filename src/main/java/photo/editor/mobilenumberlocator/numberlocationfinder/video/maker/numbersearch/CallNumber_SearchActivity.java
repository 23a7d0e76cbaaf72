/*
 * A search screen that takes a phone number from an international phone input and checks that it
 * is valid and that a network is up. It then asks for contacts and network permissions, with
 * PermissionCallback receiving the result. It also loads a Facebook native ad at creation and,
 * through showNativeAd, inflates and binds it into the ad container. getCarrierInfo parses a
 * number with libphonenumber, using the SIM country read in onCreate as the default region. It
 * returns a "place+carrier" string, read from bundled JSON assets for dial codes 92 and 91 and
 * fixed for 1 and 44.
 */
package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.numbersearch;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.numbersearch.internal.BackButtonListener;
import app.numbersearch.internal.IndianNetworkEntry;
import app.numbersearch.internal.IndianNetworkListResponse;
import app.numbersearch.internal.NativeAdLoadListener;
import app.numbersearch.internal.NetworkUtils;
import app.numbersearch.internal.CarrierEntry;
import app.numbersearch.internal.CarrierListResponse;
import app.numbersearch.internal.PermissionCallback;

import com.gun0912.tedpermission.TedPermission;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import net.rimoto.intlphoneinput.IntlPhoneInput;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppClass;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;

public class CallNumber_SearchActivity extends AppCompatActivity  {

    /**
     * Created and loaded in onCreate, exposed through getNativeAd, and destroyed in onDestroy.
     */
    public NativeAd nativeAd;


    public ProgressDialog progressDialog;
    public IntlPhoneInput phoneInput;
    /**
     * Dial code of the selected country as a string without a plus, for example "92". It is set on
     * each valid search with a live network.
     */
    public String countryCode;

    public LinearLayout adView;


    /**
     * Default region handed to the phone number parser; it stays empty until onCreate reads the
     * SIM country.
     */
    public String userCountry = "";

    public NativeAdLayout adContainer;

    public ImageView backArrow;
    public TextView titleText;




    public ActionBar mActionBar;


    @Override
    public void onBackPressed() {
        // Shows the app interstitial and lets StartApp handle the back press before the screen
        // closes.
        AppClass.showInterstitialAd();

        StartAppAd.onBackPressed(this);
        finish();
    }

    @Override
    public void onDestroy() {
        // Releases the ad created in onCreate before the activity is torn down.
        nativeAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception from the setup steps is caught here and not rethrown, so fields assigned
        // after the failing step keep their previous value.
        try {


        setContentView(R.layout.call_search_number_main);

        // StartApp is initialised with the application ID resource, and its splash is turned off
        // right after.
        StartAppSDK.init(this, null, getString(R.string
                        .ApplicationID)  ,false);
        StartAppAd.disableSplash();


        nativeAd = new NativeAd(this, getResources().getString(R.string.FB_Native));




        // Loading is asynchronous; the ad appears only once displayNativeAd binds it, which
        // showNativeAd reaches.
        NativeAdLoadListener nativeAdListener=new NativeAdLoadListener(this);

        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

        setupToolbar();

        // Pan mode moves the window over the keyboard instead of resizing the layout while the
        // number is typed.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


            // This value becomes the default region in getCarrierInfo, so numbers typed without a
            // country prefix parse against the SIM country.
            userCountry = NetworkUtils.getSimCountryCode(CallNumber_SearchActivity.this);




        phoneInput = findViewById(R.id.phoneInput);



        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Searching");
        progressDialog.setMessage("Please Wait...");
        // Not cancelable, so the back key cannot dismiss the dialog while it is showing.
        progressDialog.setCancelable(false);


        }catch (Exception e)
        {
            e.toString();
        }
    }

    /**
     * Replaces the action bar's own title and up arrow, which are both turned off, with a custom
     * title view and a back arrow wired to BackButtonListener.
     */
    public final void setupToolbar()
    {
        Toolbar toolbar = findViewById(R.id.main_toolbar_actionbar);
        titleText=findViewById(R.id.toolbar_title);
        titleText.setText("Search Number");
        titleText.setTextColor(getResources().getColor(R.color.textcolor));


        titleText.setTextSize(22f);

        backArrow=findViewById(R.id.arrow);
        backArrow.setOnClickListener(new BackButtonListener(this));

        setSupportActionBar(toolbar);


        mActionBar = getSupportActionBar();


        mActionBar.setDisplayShowTitleEnabled(false);
        mActionBar.setDisplayHomeAsUpEnabled(false);
    }


/**
 * Handler taking the clicked View. An invalid number only shows a toast. A valid number with no
 * network shows a different toast. Only a valid number with a network stores the dial code and
 * moves on to the permission request.
 */
public void searchNumberClicked(View v)
{



if (!phoneInput.isValid()) {

    Toast.makeText(this, "Invalid Mobile Number.", Toast.LENGTH_SHORT).show();

 }
 else if (checkNetwork()) {


             // The int dial code is turned into a string by concatenation, for example 44 becomes
             // "44".
             countryCode = "" + phoneInput.getSelectedCountry().dialCode;
    Log.v("", phoneInput.getNumber() + " " + phoneInput.getSelectedCountry().dialCode + "  " + phoneInput.getText() + " " + phoneInput.getPhoneNumber().getNationalNumber());

     // What happens next depends on the permission result that PermissionCallback receives.
     requestPermission();









 } else {
     Toast.makeText(CallNumber_SearchActivity.this, "Check your Internet connection.", Toast.LENGTH_SHORT).show();
 }



    }

    /**
     * Matches the first three digits of the national number, prefixed with "0", against each
     * carrierCode in the asset. For example, 3001234567 gives "300", which is compared with
     * "0300". Inputs under three characters return "Carrier unavailable.". No match, or a failed
     * asset read, returns "Carrier Unknown".
     */
    public String findPakistanCarrier(String nationalNumber)
    {
        if(nationalNumber.length()<3)
        {
            return "Carrier unavailable.";
        }



        try {
            InputStream is = getAssets().open("newpaknetwork.json");
            // The buffer is sized from available() and filled by a single read call.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            String json = new String(buffer, "UTF-8");

            List<CarrierEntry> networksArray = new Gson().fromJson(json, CarrierListResponse.class).carriers;

            String subnetwork_number = TextUtils.substring(nationalNumber, 0, 3);
            for (int i = 0; i < networksArray.size(); i++) {


                Log.v("lll", networksArray.get(i).carrierCode);
                if (networksArray.get(i).carrierCode.equals("0" + subnetwork_number)) {


                    return networksArray.get(i).carrier;
                }
            }


            return "Carrier Unknown";



        } catch (IOException ex) {
            ex.printStackTrace();
            return "Carrier Unknown";
        }

    }

    /**
     * Matches the first four digits of the national number against codeName. For example,
     * 9812345678 gives "9812". A match returns a state name and a carrier name joined by "+", both
     * mapped through NetworkUtils. Numbers of four characters or fewer leave the prefix empty.
     * Both fallbacks keep the "+" so that callers splitting the result get two parts.
     */
    public String findIndianCarrier(String nationalNumber) {

        try {
            InputStream is = getAssets().open("newindiannetworkinfo.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            String json = new String(buffer, "UTF-8");

            List<IndianNetworkEntry> networksArray = new Gson().fromJson(json, IndianNetworkListResponse.class).networks;
            String subnetwork_number = "";
            if (nationalNumber.length() > 4) {
                subnetwork_number = TextUtils.substring(nationalNumber, 0, 4);
            }
            for (int i = 0; i < networksArray.size(); i++) {


                Log.v("lll", networksArray.get(i).codeName);
                if (networksArray.get(i).codeName.equals(subnetwork_number)) {


                    return NetworkUtils.getStateName(networksArray.get(i).cityName) + "+" + NetworkUtils.getCarrierName(networksArray.get(i).networkName);
                }
            }


            return "Unknown+Unknown";

        } catch (IOException ex) {
            ex.printStackTrace();
            return "Unknown+Unknown";
        }

    }



    /**
     * Asks through TedPermission for contacts, network state and internet access.
     * PermissionCallback gets the granted or denied result, and a denial shows the settings prompt
     * configured here.
     */
    public void requestPermission() {
        TedPermission.with(this)
                .setPermissionListener(new PermissionCallback(this))
                .setRationaleTitle("Permission required")
                .setDeniedTitle("Permission denied")
                .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                .setGotoSettingButtonText("Setting")
                .setPermissions(
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.INTERNET
                )
                .check();
    }

    /**
     * Static accessors that take the activity as an argument and expose the ad field and the
     * binding method.
     */
    public static NativeAd getNativeAd(CallNumber_SearchActivity activity) {
        return activity.nativeAd;
    }

    public static void showNativeAd(CallNumber_SearchActivity activity, NativeAd ad) {
        activity.displayNativeAd(ad);
    }

    /**
     * Inflates the large native ad layout into the ad container, fills in its text views, and sets
     * up the ad choices icon. Only the title and the call-to-action button are registered as
     * clickable.
     */
    public final void displayNativeAd(NativeAd ad) {

        // Clears any earlier view registration of this ad before it is bound to a freshly inflated
        // view.
        ad.unregisterView();


        adContainer = findViewById(R.id.native_ad_container);


        LayoutInflater inflater = LayoutInflater.from(this);
       // The layout is inflated with the container as parent for its layout params but not
       // attached, and it is added explicitly on the next step.
       adView = (LinearLayout) inflater.inflate(R.layout.native_fb_large_banner_ad_unit, adContainer, false);



        adContainer.addView(adView);



        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);


        AdOptionsView adOptionsView = new AdOptionsView(this, ad, adContainer);

        // The choices container is emptied first, so only one options view sits at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);

        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);


        nativeAdCallToAction.setText(ad.getAdCallToAction());



        sponsoredLabel.setText(ad.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);


        clickableViews.add(nativeAdCallToAction);

        // Media and icon views are passed separately from the clickable list, which holds only the
        // title and the button.
        ad.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * Parses the number with the SIM country as default region and builds "place+carrier" from the
     * dial code. For example, a 92 number with national number 3001234567 returns "Karachi+" plus
     * the result of findPakistanCarrier("3001234567"). Code 91 returns findIndianCarrier's
     * "state+carrier" as is. Codes 1 and 44 return fixed strings. Other codes and parse failures
     * return "".
     */
    public String getCarrierInfo(String phoneNumber)
    {

        Phonenumber.PhoneNumber parsedNumber = null;
        try {


            parsedNumber =PhoneNumberUtil.getInstance().parse(phoneNumber, userCountry);

            String code=""+parsedNumber.getCountryCode();
            // The national number is a long, so its decimal string carries no leading zeros when
            // it is passed to the carrier finders.
            long nationalNumber=parsedNumber.getNationalNumber();

            if(code.equals("92"))
            {
               return     "Karachi+"+findPakistanCarrier(""+nationalNumber);
            }
            else if(code.equals("91"))
            {
                String carrierInfo=findIndianCarrier(""+nationalNumber);


                Log.v("",carrierInfo);
               return carrierInfo;
            }
            else if(code.equals("1"))
            {
                return "New York+"+"Un Known";
            }
            else if(code.equals("44"))
            {
                return "London+"+ "Tesco Mobile";
            }
            else
            {
                Log.v("code","code "+code);
                Log.v("code","national number "+nationalNumber);
            }

             return "";


        } catch (NumberParseException e) {

            System.err.println("NumberParseException was thrown: " + e.toString());
            Log.v("code","False"+phoneNumber);
            return "";
        }



    }


    /**
     * Returns true only when an active network is connected or connecting and either the mobile or
     * the Wi-Fi network is too. An active network of any other type, with both of those down,
     * gives false.
     */
    private boolean checkNetwork() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isAvailable = false;
        if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
         isAvailable = false;
           return isAvailable;
        }
        NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if ((mobileNetworkInfo == null || !mobileNetworkInfo.isConnectedOrConnecting()) &&  (wifiNetworkInfo == null || !wifiNetworkInfo.isConnectedOrConnecting())   ) {
            isAvailable = false;
            return isAvailable;
        }

        isAvailable = true;
        return isAvailable;
    }


}
