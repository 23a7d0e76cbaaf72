package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.location;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import b.b.a.l;
import b.b.a.m;
import b.s.S;

import c.c.b.b.d.a.e_2;
import c.c.b.b.i.b_2;
import c.c.b.b.i.d_2;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;

import app.location.listeners.GpsDialogCancelListener;
import app.location.listeners.GpsDialogOkListener;
import app.location.listeners.LocationBackClickListener;
import app.location.listeners.LocationButtonClickListener;
import app.location.listeners.LocationSettingsListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppClass;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;

/**
 * Live-location screen that combines a map, network location updates, reverse geocoding, a share
 * action and a banner ad.
 */
public class Location_Activity extends m implements d_2, LocationListener, e_2.b_2, e_2.c_2 {

    public static final String TAG = Location_Activity.class.getSimpleName();
    public boolean gpsEnabled;
    public int requestCode = 1;
    public LocationManager locationManager;
    public List<Address> addresses;
    /**
     * Starting coordinates, used until the first location update and for the placeholder marker
     * built in onCreate.
     */
    public double latitude = 21.1864607;
    public double longitude = 72.8081281;
    public ImageView backArrow;
    public TextView titleText;
    public AdView adView;
    public Button currentLocationButton;
    public ImageView mapHybridButton;
    public ImageView mapNormalButton;
    public ImageView mapSatelliteButton;
    public ImageView mapTerrainButton;
    public TextView addressText;
    public b.b.a.a_2 actionBar;
    public b_2 googleMap;

    public static b_2 getGoogleMap(Location_Activity context) {
        return context.googleMap;
    }

    /**
     * Reads the GPS state only once; onCreate uses this to decide whether to show the enable-GPS
     * dialog.
     */
    public void initLocationManager() {
        this.locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        this.gpsEnabled = this.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public final void showGpsDisabledDialog() {
        l.a_2 builder = new l.a_2(this);
        builder.a.h = "Your GPS disabled, do you want to enable it?";
        // Cancelable is false, so the user must press Yes or No to close the dialog.
        builder.a.r = false;
        builder.a.i = "Yes";
        builder.a.k = new GpsDialogOkListener(this);
        builder.a.l = "No";
        builder.a.n = new GpsDialogCancelListener(this);
        builder.a().show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than requestCode (1) reopens the GPS dialog; only a matching code
        // goes on to the settings check.
        if (requestCode != this.requestCode) {
            showGpsDisabledDialog();
        } else {
            // Client with the location services API and this activity as connection listener
            e_2.a_2 clientBuilder = new e_2.a_2(this);
            c.c.b.b.d.a.a_2<c.c.b.b.d.a.a_2.d_2.d_3> locationApi = c.c.b.b.h.a_2.c_4;
            S.a((Object) locationApi, (Object) "Api must not be null");
            // Registers the location API on the client before it is built; the scopes come from
            // that API's builder.
            clientBuilder.j.put(locationApi, null);
            c.c.b.b.d.a.a_2.e_2 apiBuilder = locationApi.a();
            S.a((Object) apiBuilder, (Object) "Base client builder must not be null");
            List scopes = apiBuilder.a(null);
            clientBuilder.c_4.addAll(scopes);
            clientBuilder.b_4.addAll(scopes);
            S.a((Object) this, (Object) "Listener must not be null");
            clientBuilder.o.add(this);
            S.a((Object) this, (Object) "Listener must not be null");
            clientBuilder.p.add(this);
            e_2 googleApiClient = clientBuilder.a();
            // Starts connecting the client before the settings request is sent through it.
            googleApiClient.a();
            LocationRequest locationRequest = new LocationRequest();
            // Priority 100 with a 30000 ms interval. Until a fastest interval is set explicitly,
            // it defaults to interval/6, e.g. 30000/6 = 5000 ms.
            locationRequest.a = 100;
            LocationRequest.a(30000);
            locationRequest.b_4 = 30000;
            if (!locationRequest.d) {
                locationRequest.c_4 = (long) (((double) locationRequest.b_4) / 6.0d);
            }
            LocationRequest.a(5000);
            // Marks the fastest interval as explicitly set, so later interval changes no longer
            // derive it from interval/6.
            locationRequest.d = true;
            locationRequest.c_4 = 5000;
            ArrayList arrayList = new ArrayList();
            arrayList.add(locationRequest);
            // Asks whether the device settings allow this request; LocationSettingsListener
            // receives the result.
            c.c.b.b.h.a_2.d.a(googleApiClient, new c.c.b.b.h.b_2(arrayList, true, false, null)).a(new LocationSettingsListener(this));
        }
    }

    public void onBackPressed() {
        AppClass.showInterstitialAd();
        finish();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_location);
        this.currentLocationButton = findViewById(R.id.btnCurrentLocation);
        this.mapHybridButton = findViewById(R.id.btnMapHybrid);
        this.mapNormalButton = findViewById(R.id.btnMapNormal);
        this.mapSatelliteButton = findViewById(R.id.btnMapSatellite);
        this.mapTerrainButton = findViewById(R.id.btnMapTerrain);
        this.addressText = findViewById(R.id.txtAddress);
        initLocationManager();
        // The banner is added to its container before loadAd, so it has a parent once an ad
        // arrives.
        this.adView = new AdView(this, getResources().getString(R.string.FB_Banner), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.adView);
        this.adView.loadAd();
        if (!this.gpsEnabled) {
            showGpsDisabledDialog();
        }
        Toolbar toolbar = findViewById(R.id.app_title_bar);
        this.titleText = findViewById(R.id.toolbar_title);
        this.titleText.setText("Live Location");
        this.titleText.setTextColor(getResources().getColor(R.color.textcolor));
        this.titleText.setTextSize(22);
        this.backArrow = findViewById(R.id.arrow);
        this.backArrow.setOnClickListener(new LocationBackClickListener(this));

        a(toolbar);
        this.actionBar = k();
        this.actionBar.d(false);
        this.actionBar.c(false);
        // Uses only the network provider. If permission is missing, the SecurityException is
        // caught and no updates arrive.
        requestLocationUpdates();
        try {
            // The map is fetched asynchronously; googleMap stays null until the map-ready callback
            // stores it, and onResume retries if it is still null.
            if (this.googleMap == null) {
                ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).a((d_2) this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LocationButtonClickListener locationButtonClickListener = new LocationButtonClickListener(this);
        this.currentLocationButton.setOnClickListener(locationButtonClickListener);
        this.mapHybridButton.setOnClickListener(locationButtonClickListener);
        this.mapNormalButton.setOnClickListener(locationButtonClickListener);
        this.mapSatelliteButton.setOnClickListener(locationButtonClickListener);
        this.mapTerrainButton.setOnClickListener(locationButtonClickListener);
        // This marker is configured but never added to the map.
        c.c.b.b.i.b.c_2 markerOptions = new c.c.b.b.i.b.c_2();
        markerOptions.a(new LatLng(this.latitude, this.longitude));
        markerOptions.b_4 = "Hello Maps ";
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share_location, menu);
        return true;
    }

    public void onLocationChanged(Location location) {
        // The coordinates are stored even when the map is not ready, so a later share still uses
        // the newest fix.
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
        if (this.googleMap != null) {
            // Clears earlier markers so that only the current position is marked.
            this.googleMap.a();
            LatLng currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            // Moves the camera to the fix at zoom level 12.
            this.googleMap.a(S.a(currentLatLng, 12.0f));
            // The address lookup uses the network, so it runs on its own thread; the address and
            // marker are set on the UI thread.
            new Thread(() -> {
                try {
                    // Asks for at most one result. An empty list or a geocoder failure throws on
                    // get(0); the catch skips the address and marker but the map settings below
                    // still apply.
                    List<Address> found = new Geocoder(this, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    Address address = found.get(0);
                    runOnUiThread(() -> {
                        this.addresses = found;
                        Log.d(TAG, "drawMarker: \n" + address.getAddressLine(0) + ", \n lat  -- " + location.getLatitude() + "long -- " + location.getLongitude());
                        this.addressText.setText(address.getAddressLine(0));
                        b_2 googleMap1 = this.googleMap;
                        c.c.b.b.i.b.c_2 markerOptions = new c.c.b.b.i.b.c_2();
                        markerOptions.a(currentLatLng);
                        markerOptions.b_4 = address.getFeatureName();
                        googleMap1.a(markerOptions);
                    });
                } catch (Exception e) {
                }
            }).start();
            // Skips enabling the my-location layer and UI controls unless fine or coarse location
            // permission is granted.
            if (b.h.b.a_2.a(this, "android.permission.ACCESS_FINE_LOCATION") != 0 && b.h.b.a_2.a(this, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                return;
            }
            this.googleMap.a(true);
            this.googleMap.b().d(true);
            this.googleMap.b().e(true);
            this.googleMap.b().a(true);
            this.googleMap.b().b(true);
            this.googleMap.b().c(true);
        }


    }

    public void onProviderDisabled(String provider) {
    }

    public void onProviderEnabled(String provider) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_share:
                shareLocation();
                // Returns false even after the share has been handled.
                return false;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void onResume() {
        super.onResume();
        if (this.googleMap == null) {
            ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).a((d_2) this);
        }
    }

    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    public void onDestroy() {
        // Updates were asked for in onCreate; they stop with the screen.
        this.locationManager.removeUpdates(this);
        this.adView.destroy();
        super.onDestroy();
    }

    public void requestLocationUpdates() {
        try {
            this.locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // A minimum time of 0 and a minimum distance of 0 ask for every update the provider
            // delivers.
            this.locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0.0f, this);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares the latest coordinates, with the latest geocoded address when there is one.
     */
    public void shareLocation() {
        String message = this.addresses == null ? "" : this.addresses.get(0).getAddressLine(0);
        // The link puts the latest coordinates into the saddr parameter.
        String mapLink = "http://maps.google.com/maps?saddr=" + this.latitude + "," + this.longitude;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        String appLink = getResources().getString(R.string.app_name) + " Created By Bluefin Labs: " + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
        String locationText = mapLink + "\n" + message;

        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Here is my location");
        shareIntent.putExtra(Intent.EXTRA_TEXT, locationText + "\n" + appLink);
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    @Override
    public void a(b_2 googleMap1) {
        // Stores the map once it is ready; until then onLocationChanged only records the
        // coordinates.
        this.googleMap = googleMap1;
    }

    @Override
    public void b(Bundle bundle) {
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void a(c.c.b.b.d.b_2 connectionResult) {
    }
}
