/*
 * Displays a Google map with a marker at a place handed over in the launching intent, alongside a
 * Facebook banner and StartApp ads. onCreate builds the toolbar and ads, stores the place name,
 * then asks the map fragment for its map. onMapReady runs once the map exists and places the
 * marker, either from the lat and longitude strings or by geocoding the place name. Going back
 * shows interstitial ads before closing.
 */
package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.numbersearch;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import app.numbersearch.internal.NetworkUtils;
import app.numbersearch.internal.ShowNumberMapBackClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppClass;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;

public class Show_Number_On_Map_Activity extends AppCompatActivity implements OnMapReadyCallback {
    public String longitude = "";
    public StartAppAd startAppAd = new StartAppAd(this);
    public AdView adView;
    public ActionBar mActionBar;
    public GoogleMap mMap;
    /**
     * Place name from the intent extra "location_map"; it is the query handed to the geocoder in
     * onMapReady.
     */
    public String mapLocation;
    public String lat = "";
    public ImageView backArrow;
    public TextView textViewTitle;

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.mMap = googleMap;

        if (this.lat != null || this.lat.equals("")) {
            if (this.lat.length() > 3) {
                this.mMap.addMarker(new MarkerOptions().position(new LatLng(Double.parseDouble(this.lat), Double.parseDouble(this.longitude))).title("User Loaction"));
                this.mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(this.lat), Double.parseDouble(this.longitude)), 10.0f));
            }
        }

        // Only the values 10 through 13 of this shared field enable the geocoder lookup below; any
        // other value leaves the map without that marker.
        int status = NetworkUtils.detailsSource;

        // Look up the place name passed in the intent and mark its first match. The lookup uses
        // the network, so it runs on its own thread and the map is changed on the UI thread.
        if ((status == 11 || status == 10 || status == 12 || status == 13) && Geocoder.isPresent()) {
            new Thread(() -> {
                try {
                    // Asks for at most five candidate addresses for the place name.
                    List<Address> matches = new Geocoder(this).getFromLocationName(this.mapLocation, 5);
                    ArrayList<LatLng> positions = new ArrayList<>(matches.size());
                    for (Address address : matches) {
                        // Addresses without both coordinates are skipped, so positions can end up
                        // shorter than matches.
                        if (address.hasLatitude() && address.hasLongitude()) {
                            positions.add(new LatLng(address.getLatitude(), address.getLongitude()));
                        }
                    }
                    // Only the first usable match is marked. For example, with three matches where
                    // the first has no latitude, the second becomes the marker.
                    if (!positions.isEmpty()) {
                        runOnUiThread(() -> {
                            this.mMap.addMarker(new MarkerOptions().position(positions.get(0)).title("User Loaction"));
                            this.mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(positions.get(0), 10.0f));
                        });
                    }
                } catch (IOException e) {
                    // Only IOException is caught here; the toast is posted to the UI thread
                    // because this code runs on the worker thread.
                    runOnUiThread(() -> Toast.makeText(this, "Location not found. Check your Internet connection.", Toast.LENGTH_SHORT).show());
                }
            }).start();
        }

    }

    @Override
    public void onBackPressed() {
        // Shows the app-wide interstitial, lets StartApp handle the back press, then closes this
        // screen.
        AppClass.showInterstitialAd();
        this.startAppAd.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.show_on_map_number);
        // The StartApp SDK is initialised before any StartApp ad use; the splash ad is then turned
        // off.
        StartAppSDK.init(this, null, getString(R.string.ApplicationID), false);
        StartAppAd.disableSplash();
        Toolbar toolbar = findViewById(R.id.main_toolbar_actionbar);
        this.textViewTitle = findViewById(R.id.toolbar_title);
        this.textViewTitle.setText("Your Location");
        this.textViewTitle.setTextColor(getResources().getColor(R.color.textcolor));
        this.textViewTitle.setTextSize(22.0f);
        this.backArrow = findViewById(R.id.arrow);
        // The custom back arrow gets its own click listener, which is handed this activity.
        this.backArrow.setOnClickListener(new ShowNumberMapBackClickListener(this));
        setSupportActionBar(toolbar);
        this.mActionBar = getSupportActionBar();
        // The default home and up icons are hidden, so the custom arrow is the only back control
        // in the toolbar.
        this.mActionBar.setDisplayShowHomeEnabled(false);
        this.mActionBar.setDisplayHomeAsUpEnabled(false);
        this.adView = new AdView(this, getResources().getString(R.string.FB_Banner), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.adView);
        this.adView.loadAd();
        // Read before the map is requested so that onMapReady has the place name to look up.
        this.mapLocation = getIntent().getStringExtra("location_map");
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    @Override
    public void onDestroy() {
        // The banner is released before the activity itself is torn down.
        this.adView.destroy();
        super.onDestroy();
    }
}
