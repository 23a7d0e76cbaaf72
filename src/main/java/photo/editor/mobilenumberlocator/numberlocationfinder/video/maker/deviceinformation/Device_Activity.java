/*
 * Builds a screen with two device-information pages in swipeable tabs under a custom toolbar
 * title, with ads around them. onCreate first starts the StartApp SDK and begins loading a native
 * banner ad whose listener gets this activity. It then sets up the toolbar and back arrow. Finally
 * it fills a pager adapter with two fragments and their tab titles and binds the pager to the tab
 * strip. The ad object lives on the activity and is null until onCreate has created it.
 */
package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.deviceinformation;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.NativeBannerAd;
import com.google.android.material.tabs.TabLayout;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import deviceinfo.fragment.DeviceAdListener;
import deviceinfo.fragment.DeviceBackClickListener;
import deviceinfo.fragment.DeviceInfoOneFragment;
import deviceinfo.fragment.DeviceInfoTwoFragment;

import java.util.ArrayList;
import java.util.List;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppClass;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;

/**
 * Screen with two device-info tabs, a Facebook native banner ad and StartApp ads.
 */
public class Device_Activity extends AppCompatActivity {

    /**
     * Created in the constructor with this activity as context, so it exists before onCreate and
     * is ready for onBackPressed.
     */
    public StartAppAd startAppAd;
    public ImageView backArrow;
    public TextView titleText;
    public ActionBar actionBar;
    public NativeBannerAd nativeBannerAd;

    public Device_Activity() {
        startAppAd = new StartAppAd(this);
    }

    /**
     * Static accessor that gives code holding the activity its ad object; it returns null if
     * onCreate has not run yet.
     */
    public static NativeBannerAd getNativeBannerAd(Device_Activity context) {
        return context.nativeBannerAd;
    }

    /**
     * finish() is called directly instead of the default back handling, so the screen closes after
     * both ad calls have been made.
     */
    public void onBackPressed() {
        AppClass.showInterstitialAd();
        startAppAd.onBackPressed();
        finish();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_info_main);
        // The SDK is initialised with the app ID from resources before disableSplash is called on
        // StartAppAd.
        StartAppSDK.init(this, null, getString(R.string.ApplicationID), false);
        StartAppAd.disableSplash();
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.FB_Native_Banner));
        // Loading is asynchronous; results go to a DeviceAdListener built with this activity, not
        // to code in this method.
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new DeviceAdListener(this)).build());

        Toolbar toolbar = findViewById(R.id.main_toolbar_actionbar);
        titleText = findViewById(R.id.toolbar_title);
        titleText.setText("Device Information");
        titleText.setTextColor(getResources().getColor(R.color.textcolor));
        // TextView.setTextSize(float) takes scaled pixels, so the title follows the user's
        // font-size setting.
        titleText.setTextSize(22);

        backArrow = findViewById(R.id.arrow);
        backArrow.setOnClickListener(new DeviceBackClickListener(this));


        // The toolbar must be installed before getSupportActionBar() is called, otherwise there is no
        // action bar to configure.
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);

        DevicePagerAdapter pagerAdapter;
        ViewPager viewPager = findViewById(R.id.pager);
        pagerAdapter = new DevicePagerAdapter(getSupportFragmentManager());
        // Fragments and titles are added in pairs, so index i in both lists describes the same
        // tab; getPageTitle relies on this.
        pagerAdapter.fragments.add(new DeviceInfoOneFragment());
        pagerAdapter.titles.add("Device Info 1");
        pagerAdapter.fragments.add(new DeviceInfoTwoFragment());
        pagerAdapter.titles.add("Device Info 2");
        // The adapter is filled before it is attached, because setupWithViewPager reads the page
        // count and titles from it to build the tabs.
        viewPager.setAdapter(pagerAdapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    /**
     * Adapter backed by two parallel lists: fragments supplies pages and the page count, and
     * titles supplies the tab labels.
     */
    class DevicePagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public DevicePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // position runs from 0 to getCount() - 1; anything else makes the list throw
            // IndexOutOfBoundsException.
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // titles must hold at least as many entries as fragments, or this lookup throws for
            // the later tabs.
            return this.titles.get(position);
        }
    }
}
