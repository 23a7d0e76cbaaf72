/*
 * Runs the home screen: it loads a native ad in the background, attaches listener objects to the
 * start, rate and privacy images, and lets MainActivity open only after seven runtime permissions
 * are granted. requestPhonePermissions returns true when nothing is missing. Otherwise it asks the
 * system under code 101, and onRequestPermissionsResult then opens MainActivity, shows a rationale
 * dialog or shows a toast. The public static helpers let classes that receive this activity, such
 * as the listeners built in onCreate, call requestPhonePermissions, read nativeAd or hand a loaded
 * ad to populateNativeAdView. onDestroy releases the same NativeAd that onCreate created.
 */
package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.listeners.HomeAdListener;
import app.listeners.PhonePermissionDialogListener;
import app.listeners.HomeStartClickListener;
import app.listeners.PolicyClickListener;
import app.listeners.RateAppClickListener;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;

public class Home_Activity extends AppCompatActivity {

    /**
     * Set only in populateNativeAdView, so it stays null until an ad has been drawn.
     */
    public LinearLayout adView;
    /**
     * Created and loaded in onCreate and destroyed in onDestroy, so its lifetime matches this
     * activity.
     */
    public NativeAd nativeAd;
    /**
     * Looked up in populateNativeAdView rather than onCreate, so it is null before the first ad
     * arrives.
     */
    public NativeAdLayout nativeAdLayout;
    public ImageView tapToStartView,rateView,privacyView;


    /**
     * Static bridge that returns requestPhonePermissions' result unchanged: true means all seven
     * are already granted, and false means a system request has just been made.
     */
    public static boolean checkPhonePermissions(Home_Activity home_activity) {
        return home_activity.requestPhonePermissions();
    }

    /**
     * Returns the field as it stands, which is null if onCreate has not run yet.
     */
    public static NativeAd getNativeAd(Home_Activity home_activity) {
        return home_activity.nativeAd;
    }

    /**
     * Returns true only when all seven permissions are already granted. Otherwise it asks for the
     * missing ones and returns false, and the result callback decides whether MainActivity opens.
     */
    public final boolean requestPhonePermissions() {
        // Each check only reads the current state as PERMISSION_GRANTED or PERMISSION_DENIED, and
        // no prompt is shown at this point.
        int readPhoneState = ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE");
        int callPhone = ContextCompat.checkSelfPermission(this, "android.permission.CALL_PHONE");
        int coarseLocation = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION");
        int locationFine = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION");
        int camera = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");
        int readContacts = ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS");
        int writeContacts = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_CONTACTS");
        List<String> listPermissionsNeeded = new ArrayList<>();
        // Each permission not granted is added to the list. For example, if only CAMERA is
        // missing, the list holds just that one entry.
        if (readPhoneState != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add("android.permission.READ_PHONE_STATE");
        }

        if (callPhone != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add("android.permission.CALL_PHONE");
        }

        if (coarseLocation != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add("android.permission.ACCESS_COARSE_LOCATION");
        }
        if (locationFine != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add("android.permission.ACCESS_FINE_LOCATION");
        }
        if (camera != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add("android.permission.CAMERA");
        }
        if (readContacts != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add("android.permission.READ_CONTACTS");
        }
        if (writeContacts != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add("android.permission.WRITE_CONTACTS");
        }
        // With nothing missing, no request is made, so onRequestPermissionsResult never runs for
        // this call and the caller has to continue by itself.
        if (listPermissionsNeeded.isEmpty()) {
            return true;
        }
        // Only the permissions not granted are passed, under code 101. The answer
        // arrives later in onRequestPermissionsResult, so false here means not granted yet.
        ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 101);
        return false;
    }

    @Override
    public void onBackPressed() {
        // Opening the exit screen and then finishing this activity means the home screen is not
        // left on the back stack beneath it.
        startActivity(new Intent(this, Activity_Exit.class));
        finish();
    }

    @Override
    public void onDestroy() {
        // nativeAd is assigned in onCreate, and it is destroyed before the activity's own teardown
        // runs.
        nativeAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_main);
        // The ad loads asynchronously. It is drawn by populateNativeAdView when
        // HomeAdListener receives it.
        nativeAd = new NativeAd(this, getResources().getString(R.string.FB_Native));
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new HomeAdListener(this)).build());

        // Each listener is built with this activity, so it can call back into the public fields
        // and static helpers.
        tapToStartView = findViewById(R.id.btn_taptostart);
        tapToStartView.setOnClickListener(new HomeStartClickListener(this));

        rateView = findViewById(R.id.btn_rate);
        rateView.setOnClickListener(new RateAppClickListener(this));

        privacyView = findViewById(R.id.privacy_img);
        privacyView.setOnClickListener(new PolicyClickListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 101 is handled, the code used by requestPhonePermissions. Results for any
        // other code are ignored.
        if (requestCode == 101) {
            // Permissions missing from the result count as granted
            Map<String, Integer> results = new HashMap<>();
            results.put("android.permission.READ_PHONE_STATE", PackageManager.PERMISSION_GRANTED);
            results.put("android.permission.CALL_PHONE", PackageManager.PERMISSION_GRANTED);
            results.put("android.permission.ACCESS_COARSE_LOCATION", PackageManager.PERMISSION_GRANTED);
            results.put("android.permission.ACCESS_FINE_LOCATION", PackageManager.PERMISSION_GRANTED);
            results.put("android.permission.CAMERA", PackageManager.PERMISSION_GRANTED);
            results.put("android.permission.WRITE_CONTACTS", PackageManager.PERMISSION_GRANTED);
            results.put("android.permission.READ_CONTACTS", PackageManager.PERMISSION_GRANTED);
            // An empty result array, as when the request is interrupted, skips every branch, so
            // nothing opens and no message appears.
            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++) {
                    // Each returned permission overwrites its seeded entry with the real grant
                    // result, for example CAMERA becomes PERMISSION_DENIED when the user refused
                    // it.
                    results.put(permissions[i], grantResults[i]);
                }
                // MainActivity opens only when all seven entries are granted. Since every key is
                // seeded as granted, a permission the result did not include cannot block this
                // check; any entry left denied sends the flow to the dialog or the toast.
                if (results.get("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED && results.get("android.permission.CALL_PHONE") == PackageManager.PERMISSION_GRANTED && results.get("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED && results.get("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED && results.get("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED && results.get("android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED && results.get("android.permission.WRITE_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(this, MainActivity.class));
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_PHONE_STATE") || ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CALL_PHONE") || ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_COARSE_LOCATION") || ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION") || ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA") || ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_CONTACTS") || ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_CONTACTS")) {
                    // One listener serves both OK and Cancel, so it tells the buttons apart by the
                    // which argument that DialogInterface passes to it.
                    PhonePermissionDialogListener dialogListener = new PhonePermissionDialogListener(this);
                    new AlertDialog.Builder(this).setMessage("Call Permission required for this app")
                            .setPositiveButton("OK", dialogListener).setNegativeButton("Cancel", dialogListener).create().show();
                } else {
                    Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Static bridge that forwards a loaded ad to populateNativeAdView on the given activity.
     */
    public static void showNativeAd(Home_Activity home_activity, NativeAd ad) {
        home_activity.populateNativeAdView(ad);
    }

    public final void populateNativeAdView(NativeAd ad) {
        // Unregistering first drops any earlier binding of this ad to views before it is
        // registered again against the freshly inflated layout below.
        ad.unregisterView();
        nativeAdLayout = findViewById(R.id.native_ad_container);
        // Inflating with attachToRoot false takes the layout parameters from the container without
        // adding the view. The explicit addView on the next line is what attaches it.
        adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_fb_large_banner_ad_unit, nativeAdLayout, false);
        nativeAdLayout.addView(adView);
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, ad, nativeAdLayout);
        // Clearing the holder first leaves exactly one AdOptionsView in it, inserted at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        // The texts come straight from the ad, so an empty field from the ad shows as an empty
        // view.
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // Hiding the button with INVISIBLE keeps its space in the layout.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());
        // Only the title and the call-to-action button are made clickable. The media and icon
        // views are passed to registerViewForInteraction as separate arguments.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        ad.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }
}
