/*
 * Runs the settings screen for the caller popup and shows a native ad on it. onCreate starts the
 * ad SDK, builds the toolbar, starts loading the native ad, then reads "myPrefs" to set three
 * switches and the popup-position label. Toggles and clicks go to listener objects that receive
 * this activity and work through its public fields. The static bindNativeAd and getNativeAd let
 * code outside the activity reach the ad and its view-building method. onDestroy releases the ad.
 */
package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.appsetting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import app.settings.BackArrowClickListener;
import app.settings.CallRecorderSwitchListener;
import app.settings.CallerPositionClickListener;
import app.settings.IncomingCallSwitchListener;
import app.settings.SettingsAdListener;
import app.settings.OutgoingCallSwitchListener;

import java.util.ArrayList;
import java.util.List;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppClass;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;

@SuppressLint({"NewApi"})
public class App_Setting_Activity extends AppCompatActivity {
    public boolean inChecked;
    public boolean outChecked;
    // Indexed by the "pos" preference, so "1" shows "CENTER". The order matches the TOP, CENTER,
    // BOTTOM gravity table the popup uses for the same value.
    public String[] positionNames = new String[]{"TOP", "CENTER", "BOTTOM"};
    public TextView positionText;
    public RelativeLayout callerPositionLayout;
    public LabeledSwitch incomingCallSwitch;
    public LabeledSwitch outgoingCallSwitch;
    public boolean switchOn;
    public LabeledSwitch callRecorderSwitch;
    public ImageView backArrow;
    // Built as a field initializer, so it holds this activity before onCreate has run.
    public StartAppAd startAppAd = new StartAppAd(this);
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public ActionBar actionBar;
    public TextView toolbarTitle;
    public int position;
    public NativeAdLayout adContainer;
    public LinearLayout adView;
    public NativeAd nativeAd;

    // Static forwarders: code holding only the activity can build the ad views or fetch the ad
    // without calling the instance members directly.
    public static void bindNativeAd(App_Setting_Activity activity, NativeAd ad) {
        activity.populateNativeAd(ad);
    }

    public static NativeAd getNativeAd(App_Setting_Activity activity) {
        return activity.nativeAd;
    }

    // setSupportActionBar must run before getSupportActionBar, or actionBar would be null. The
    // bar's own title and up arrow are turned off, so the custom title text and the back-arrow
    // image are the only ones shown.
    public final void initToolbar() {
        Toolbar toolbar = findViewById(R.id.app_title_bar);
        this.toolbarTitle = findViewById(R.id.toolbar_title);
        this.toolbarTitle.setText("Settings");
        this.toolbarTitle.setTextColor(getResources().getColor(R.color.textcolor));
        this.toolbarTitle.setTextSize(22.0F);
        this.backArrow = findViewById(R.id.arrow);
        this.backArrow.setOnClickListener(new BackArrowClickListener(this));
        setSupportActionBar(toolbar);
        this.actionBar = getSupportActionBar();
        this.actionBar.setDisplayShowTitleEnabled(false);
        this.actionBar.setDisplayHomeAsUpEnabled(false);
    }

    public final void populateNativeAd(NativeAd ad) {
        // Clears any earlier interaction registration on this ad before it is registered again at
        // the end of the method.
        ad.unregisterView();
        this.adContainer = findViewById(R.id.native_ad_container);
        // Inflated with attachToRoot false so the cast is to the inflated LinearLayout, then
        // attached explicitly.
        this.adView = ((LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_fb_large_banner_ad_unit, this.adContainer, false));
        this.adContainer.addView(this.adView);
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, ad, this.adContainer);
        // Emptied first so the ad-choices row holds exactly one AdOptionsView.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = this.adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = this.adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = this.adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = this.adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = this.adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = this.adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = this.adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // there is no call to action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());
        // Only the title and call-to-action button take clicks. The media and icon views are
        // passed separately to registerViewForInteraction.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        ad.registerViewForInteraction(this.adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onBackPressed() {
        // The interstitial is requested first, then StartAppAd gets the back event, and finish
        // closes the screen in place of super.onBackPressed.
        AppClass.showInterstitialAd();
        this.startAppAd.onBackPressed();
        finish();
    }

    @Override
    public void onDestroy() {
        // nativeAd can still be null here if onCreate threw before assigning it.
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every step sits in one try. Any exception, such as a missing view or a bad "pos" value,
        // ends setup at that point, and nothing is done with the exception.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.setting_main);
            StartAppSDK.init(this, null, getString(R.string.ApplicationID), false);
            StartAppAd.disableSplash();
            initToolbar();
            this.nativeAd = new NativeAd(this, getResources().getString(R.string.FB_Native));
            this.nativeAd.loadAd(this.nativeAd.buildLoadAdConfig().withAdListener(new SettingsAdListener(this)).build());
            // Same file and key names that Call_Popup_Information reads "pos" from.
            this.prefs = getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
            this.prefsEditor = this.prefs.edit();
            this.positionText = findViewById(R.id.postion_ans);
            this.callRecorderSwitch = findViewById(R.id.switchCallRecorder);
            this.callRecorderSwitch.setOnToggledListener(new CallRecorderSwitchListener(this));
            this.incomingCallSwitch = findViewById(R.id.switchIncomingCall);
            this.incomingCallSwitch.setOnToggledListener(new IncomingCallSwitchListener(this));
            this.outgoingCallSwitch = findViewById(R.id.switchOutgoingCall);
            this.outgoingCallSwitch.setOnToggledListener(new OutgoingCallSwitchListener(this));
            // All three default to true, so on a first run every switch shows on.
            this.inChecked = this.prefs.getBoolean("inChecked", true);
            this.outChecked = this.prefs.getBoolean("outChecked", true);
            this.switchOn = this.prefs.getBoolean("switchOn", true);
            // "pos" is stored as a string. A non-numeric value throws here, and a number outside
            // 0..2 throws at the positionNames lookup; both land in the catch.
            this.position = Integer.parseInt(this.prefs.getString("pos", "0"));
            // Each if/else-if pair comes down to setOn with the stored flag.
            if (this.inChecked) {
                this.incomingCallSwitch.setOn(true);
            } else if (!this.inChecked) {
                this.incomingCallSwitch.setOn(false);
            }
            if (this.outChecked) {
                this.outgoingCallSwitch.setOn(true);
            } else if (!this.outChecked) {
                this.outgoingCallSwitch.setOn(false);
            }
            if (this.switchOn) {
                this.callRecorderSwitch.setOn(true);
            } else if (!this.switchOn) {
                this.callRecorderSwitch.setOn(false);
            }
            this.callerPositionLayout = findViewById(R.id.caller_position);
            this.callerPositionLayout.setOnClickListener(new CallerPositionClickListener(this));
            // For example, a stored "2" shows "BOTTOM".
            this.positionText.setText(this.positionNames[this.position]);
        } catch (Exception e) {
            e.toString();
        }
    }
}
