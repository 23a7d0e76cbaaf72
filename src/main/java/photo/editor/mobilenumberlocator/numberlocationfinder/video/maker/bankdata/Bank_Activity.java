/*
 * Shows the bank services screen. onCreate initialises the StartApp SDK and turns off its splash,
 * adds a Facebook 50-dp banner to banner_container and loads it, wires the back image, and places
 * a new BankListFragment in fragment_container. Both the system back and the back image lead away
 * from the screen, and onDestroy releases the banner.
 */
package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.bankdata;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppClass;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;

public class Bank_Activity extends AppCompatActivity implements BankListFragment.FragmentCallback {
    /**
     * Constructed with the activity when the object is created, which is before onCreate runs
     * StartAppSDK.init.
     */
    public StartAppAd startAppAd = new StartAppAd(this);
    public ImageView backImage;
    public AdView adView;

    @Override
    public void onBackPressed() {
        // Order on back: app interstitial, then StartApp's own back handling, then finish().
        AppClass.showInterstitialAd();
        startAppAd.onBackPressed();
        finish();
    }

    @Override
    public void onDestroy() {
        // adView is created in onCreate and destroyed before the superclass teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.bank_service_main);
        // Initialisation uses the ApplicationID string resource and happens before the
        // disableSplash call.
        StartAppSDK.init(this, null, getString(R.string.ApplicationID), false);
        StartAppAd.disableSplash();

        adView = new AdView(this, getResources().getString(R.string.FB_Banner), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();

        backImage = findViewById(R.id.Iv_back5);
        backImage.setOnClickListener(new BankBackClickListener(this));


        // Puts BankListFragment in fragment_container with no tag. The final commit() on the
        // transaction must come after it.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment is already in the container, so only one list is shown
        // there.
        fragmentTransaction.replace(R.id.fragment_container, new BankListFragment(), null);
        fragmentTransaction.commit();


    }


}
