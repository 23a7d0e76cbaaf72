/*
 * Handles taps on the four map-type buttons and the current-location button of Location_Activity.
 * Each map-type case changes the GoogleMap's type through the activity's static getGoogleMap
 * accessor, then resets all four button icons, giving the pressed drawable only to the chosen one
 * so exactly one looks selected. The current-location button instead hands off to the activity's
 * requestLocationUpdates.
 */
package app.location.listeners;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;
import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.location.Location_Activity;

public class LocationButtonClickListener implements View.OnClickListener {

    public final Location_Activity activity;

    public LocationButtonClickListener(Location_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id, so one instance can be registered on all five
        // buttons; any other id matches no case and nothing happens.
        switch (v.getId()) {
            case R.id.btnMapNormal:
                Location_Activity.getGoogleMap(activity).setMapType(GoogleMap.MAP_TYPE_NORMAL);
                // All four icons are set in every case, not just the new one, because the
                // previously selected button's pressed icon has to be cleared.
                activity.mapHybridButton.setImageResource(R.drawable.ic_hybrid);
                activity.mapNormalButton.setImageResource(R.drawable.ic_normal_press);
                activity.mapSatelliteButton.setImageResource(R.drawable.ic_satellite);
                activity.mapTerrainButton.setImageResource(R.drawable.ic_terrain);
                break;
            case R.id.btnMapSatellite:
                Location_Activity.getGoogleMap(activity).setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                activity.mapHybridButton.setImageResource(R.drawable.ic_hybrid);
                activity.mapNormalButton.setImageResource(R.drawable.ic_normal);
                activity.mapSatelliteButton.setImageResource(R.drawable.ic_satellite_press);
                activity.mapTerrainButton.setImageResource(R.drawable.ic_terrain);
                break;
            case R.id.btnMapTerrain:
                Location_Activity.getGoogleMap(activity).setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                activity.mapHybridButton.setImageResource(R.drawable.ic_hybrid);
                activity.mapNormalButton.setImageResource(R.drawable.ic_normal);
                activity.mapSatelliteButton.setImageResource(R.drawable.ic_satellite);
                activity.mapTerrainButton.setImageResource(R.drawable.ic_terrain_press);
                break;
            case R.id.btnMapHybrid:
                Location_Activity.getGoogleMap(activity).setMapType(GoogleMap.MAP_TYPE_HYBRID);
                activity.mapHybridButton.setImageResource(R.drawable.ic_hybrid_press);
                activity.mapNormalButton.setImageResource(R.drawable.ic_normal);
                activity.mapSatelliteButton.setImageResource(R.drawable.ic_satellite);
                activity.mapTerrainButton.setImageResource(R.drawable.ic_terrain);

                break;
            case R.id.btnCurrentLocation:
                // No map type or icon changes here; only location updates are requested.
                activity.requestLocationUpdates();
                break;
        }
    }
}
