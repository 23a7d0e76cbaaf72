/*
 * Shows a live map that follows network-provider location fixes and turns each fix into an address
 * line and a map marker. It also lets the user switch map types or share the latest position.
 * onCreate reads whether GPS is on and shows a dialog if it is not. It then loads a banner ad,
 * sets up the toolbar, registers for location updates and requests the map asynchronously. Until
 * onMapReady stores the map, onLocationChanged only records coordinates. latitude, longitude and
 * addresses are the shared state: onLocationChanged writes them and shareLocation reads them.
 * onActivityResult starts a location-settings check whose outcome goes to
 * LocationSettingsListener, and onDestroy stops the updates.
 */
package photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.location;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import app.location.listeners.GpsDialogCancelListener;
import app.location.listeners.GpsDialogOkListener;
import app.location.listeners.LocationBackClickListener;
import app.location.listeners.LocationButtonClickListener;
import app.location.listeners.LocationSettingsListener;

import java.util.List;
import java.util.Locale;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppClass;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;

public class Location_Activity extends AppCompatActivity implements OnMapReadyCallback, LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Derived from the class's simple name and used as the debug log tag.
     */
    public static final String TAG = Location_Activity.class.getSimpleName();
    /**
     * Set once by initLocationManager and read only in onCreate; it does not change when the user
     * later turns GPS on.
     */
    public boolean gpsEnabled;
    /**
     * Compared against the request code passed to onActivityResult.
     */
    public int requestCode = 1;
    public LocationManager locationManager;
    /**
     * Null until the first address lookup succeeds; it is written on the UI thread, and
     * shareLocation checks it for null.
     */
    public List<Address> addresses;
    /**
     * Default coordinates that shareLocation uses if no fix has arrived yet.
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
    public ActionBar actionBar;
    /**
     * Null until onMapReady runs; onLocationChanged and onResume test it before use.
     */
    public GoogleMap googleMap;

    /**
     * Static accessor for code holding the activity, such as its click listeners; it returns null
     * before the map is ready.
     */
    public static GoogleMap getGoogleMap(Location_Activity context) {
        return context.googleMap;
    }

    /**
     * Fetches the system location manager and records whether the GPS provider is enabled at that
     * moment.
     */
    public void initLocationManager() {
        this.locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        this.gpsEnabled = this.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * The dialog cannot be cancelled, so the user must press Yes or No; both buttons are handled
     * by listener classes that get this activity.
     */
    public final void showGpsDisabledDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Your GPS disabled, do you want to enable it?");
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new GpsDialogOkListener(this));
        builder.setNegativeButton("No", new GpsDialogCancelListener(this));
        builder.create().show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result whose request code differs from requestCode (1) shows the GPS dialog again; a
        // matching result starts a location-settings check.
        if (requestCode != this.requestCode) {
            showGpsDisabledDialog();
        } else {
            // Client with the location services API and this activity as connection listener
            GoogleApiClient.Builder clientBuilder = new GoogleApiClient.Builder(this);
            clientBuilder.addApi(LocationServices.API);
            clientBuilder.addConnectionCallbacks(this);
            clientBuilder.addOnConnectionFailedListener(this);
            GoogleApiClient googleApiClient = clientBuilder.build();
            googleApiClient.connect();
            // This request only describes the wanted accuracy and timing to the settings check; no
            // updates are requested through it.
            LocationRequest locationRequest = new LocationRequest();
            // High-accuracy priority with a 30000 ms interval and a 5000 ms fastest interval.
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(30000);
            locationRequest.setFastestInterval(5000);
            LocationSettingsRequest.Builder settingsBuilder = new LocationSettingsRequest.Builder();
            settingsBuilder.addLocationRequest(locationRequest);
            settingsBuilder.setAlwaysShow(true);
            // The settings result arrives asynchronously at a LocationSettingsListener built with
            // this activity.
            LocationServices.SettingsApi.checkLocationSettings(googleApiClient, settingsBuilder.build()).setResultCallback(new LocationSettingsListener(this));
        }
    }

    public void onBackPressed() {
        // The interstitial call comes first, then finish() closes the screen without the default
        // back handling.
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
        // Must run before the gpsEnabled test below, which reads the flag it sets.
        initLocationManager();
        this.adView = new AdView(this, getResources().getString(R.string.FB_Banner), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.adView);
        // The ad view is added to its container before loading, so it has a place to show when the
        // ad arrives.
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

        setSupportActionBar(toolbar);
        this.actionBar = getSupportActionBar();
        this.actionBar.setDisplayShowTitleEnabled(false);
        this.actionBar.setDisplayHomeAsUpEnabled(false);
        // Updates are registered before the map exists; fixes that arrive earlier only update
        // latitude and longitude.
        requestLocationUpdates();
        try {
            // The map is fetched asynchronously; googleMap stays null until onMapReady is called,
            // and onResume retries if it is still null.
            if (this.googleMap == null) {
                ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A single listener instance serves the current-location button and all four map-type
        // buttons.
        LocationButtonClickListener locationButtonClickListener = new LocationButtonClickListener(this);
        this.currentLocationButton.setOnClickListener(locationButtonClickListener);
        this.mapHybridButton.setOnClickListener(locationButtonClickListener);
        this.mapNormalButton.setOnClickListener(locationButtonClickListener);
        this.mapSatelliteButton.setOnClickListener(locationButtonClickListener);
        this.mapTerrainButton.setOnClickListener(locationButtonClickListener);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(this.latitude, this.longitude));
        markerOptions.title("Hello Maps ");
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated share item is handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.share_location, menu);
        return true;
    }

    /**
     * Coordinates are stored even when the map is not ready yet, so shareLocation always uses the
     * newest fix.
     */
    public void onLocationChanged(Location location) {
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
        if (this.googleMap != null) {
            // Clearing before each new fix leaves at most one marker from this method on the map.
            this.googleMap.clear();
            LatLng currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            // Zoom level 12 is passed as a float; the camera jumps without animation.
            this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 12.0f));
            // The address lookup uses the network, so it runs on its own thread; the address and
            // marker are set on the UI thread.
            new Thread(() -> {
                try {
                    List<Address> found = new Geocoder(this, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    // Only one result is requested; an empty list makes get(0) throw, so the
                    // earlier address text and addresses value stay as they were.
                    Address address = found.get(0);
                    runOnUiThread(() -> {
                        // Assigned on the UI thread, the same thread that shareLocation runs on.
                        this.addresses = found;
                        Log.d(TAG, "drawMarker: \n" + address.getAddressLine(0) + ", \n lat  -- " + location.getLatitude() + "long -- " + location.getLongitude());
                        this.addressText.setText(address.getAddressLine(0));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(currentLatLng);
                        markerOptions.title(address.getFeatureName());
                        this.googleMap.addMarker(markerOptions);
                    });
                } catch (Exception e) {
                }
            }).start();
            // The map's my-location layer needs a location permission, so when neither fine nor
            // coarse is granted the controls below are skipped; the address lookup has already
            // started either way.
            if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // These map settings are applied again on every fix once a permission is granted.
            this.googleMap.setMyLocationEnabled(true);
            this.googleMap.getUiSettings().setZoomControlsEnabled(true);
            this.googleMap.getUiSettings().setZoomGesturesEnabled(true);
            this.googleMap.getUiSettings().setCompassEnabled(true);
            this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            this.googleMap.getUiSettings().setRotateGesturesEnabled(true);
        }


    }

    public void onProviderDisabled(String provider) {
    }

    public void onProviderEnabled(String provider) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The share item builds and sends the share intent; all other items go to the default
            // handling.
            case R.id.menu_share:
                shareLocation();
                return false;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void onResume() {
        super.onResume();
        // Asks for the map again while it is still null; if onCreate's request is still pending,
        // onMapReady may run twice, which just stores the same map again.
        if (this.googleMap == null) {
            ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        }
    }

    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    public void onDestroy() {
        // Updates were asked for in onCreate; they stop with the screen.
        this.locationManager.removeUpdates(this);
        // The ad view is destroyed before super.onDestroy.
        this.adView.destroy();
        super.onDestroy();
    }

    public void requestLocationUpdates() {
        try {
            this.locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // Uses the network provider with a minimum time of 0 and a minimum distance of 0, so
            // every update the provider sends is delivered; without location permission a
            // SecurityException is caught and no updates arrive.
            this.locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0.0f, this);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares the latest coordinates, with the latest geocoded address when there is one.
     */
    public void shareLocation() {
        // Uses only the first address line of the first result, and an empty string before any
        // lookup has succeeded.
        String message = this.addresses == null ? "" : this.addresses.get(0).getAddressLine(0);
        // Coordinates are joined with a comma using Double's text form, for example 10.5 and 20.25
        // become "10.5,20.25".
        String mapLink = "http://maps.google.com/maps?saddr=" + this.latitude + "," + this.longitude;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // Combines the app name with a store page address built from this app's package name.
        String appLink = getResources().getString(R.string.app_name) + " Created By Bluefin Labs: " + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
        String locationText = mapLink + "\n" + message;

        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Here is my location");
        // The text is the map address, a newline, the street address (possibly empty), a newline,
        // then the app line.
        shareIntent.putExtra(Intent.EXTRA_TEXT, locationText + "\n" + appLink);
        // The chooser lets the user pick which app receives the shared text.
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // From here on, onLocationChanged draws fixes on this map.
        this.googleMap = map;
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }
}
