/*
 * Builds a screen with two system-information pages in swipeable tabs, including a battery page,
 * under a custom toolbar title, with a native banner ad. onCreate sets up the toolbar title and
 * back arrow first. It then starts loading the ad with a listener that gets this activity. Last,
 * it fills a pager adapter with two fragments and their titles and links the pager to the tab
 * strip. Pressing back shows an app-wide interstitial and closes the screen.
 */
package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.infosystem;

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

import app.sysinfo.ui.BackPressListener;
import app.sysinfo.ui.BannerAdListener;
import app.sysinfo.ui.BatteryInfoFragment;
import app.sysinfo.ui.SystemInfoTwoFragment;

import java.util.ArrayList;
import java.util.List;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppClass;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;

public class Info_System_Activity extends AppCompatActivity {
    public TextView titleText;
    public ImageView backArrow;
    public ActionBar actionBar;
    /**
     * Null until onCreate creates it; the static getter below returns this field to code that
     * holds the activity.
     */
    public NativeBannerAd nativeBannerAd;

    public static NativeBannerAd getNativeBannerAd(Info_System_Activity context) {
        return context.nativeBannerAd;
    }

    public void onBackPressed() {
        // The interstitial call comes first and finish() closes the screen directly, without the
        // default back handling.
        AppClass.showInterstitialAd();
        finish();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.system_info_main);
        Toolbar toolbar = findViewById(R.id.main_toolbar_actionbar);
        titleText = findViewById(R.id.toolbar_title);
        titleText.setText("System Information");
        titleText.setTextColor(getResources().getColor(R.color.textcolor));
        // setTextSize(float) uses scaled pixels, so the 22 follows the user's font-size setting.
        titleText.setTextSize(22);

        backArrow = findViewById(R.id.arrow);
        backArrow.setOnClickListener(new BackPressListener(this));

        // The toolbar must be installed before getSupportActionBar() is called, otherwise there is no
        // action bar to configure.
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);

        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.FB_Native_Banner));
        // Loading is asynchronous; results are delivered to a BannerAdListener built with this
        // activity.
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new BannerAdListener(this)).build());

        SystemPagerAdapter pagerAdapter;
        ViewPager viewPager = findViewById(R.id.pager);
        pagerAdapter = new SystemPagerAdapter(getSupportFragmentManager());
        // Each fragment is added together with its title, keeping index i of both lists for the
        // same tab.
        pagerAdapter.fragments.add(new BatteryInfoFragment());
        pagerAdapter.titles.add("System Info 1");
        pagerAdapter.fragments.add(new SystemInfoTwoFragment());
        pagerAdapter.titles.add("System Info 2");
        // The adapter must be filled before this call, since the tab strip builds one tab per page
        // from its count and titles.
        viewPager.setAdapter(pagerAdapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    /**
     * Pager adapter over two parallel lists: fragments drives getItem and getCount, and titles
     * drives getPageTitle.
     */
    class SystemPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public SystemPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Valid positions are 0 to getCount() - 1; any other value throws
            // IndexOutOfBoundsException from the list.
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Relies on titles being at least as long as fragments, otherwise the lookup throws.
            return this.titles.get(position);
        }

    }


}
