// Stands in for Google Maps' GoogleMap: draws nothing, records markers, camera, map type,
// the my-location layer and the UI settings.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public final List<MarkerOptions> markers = new ArrayList<>();
    public final UiSettings uiSettings = new UiSettings();
    public CameraUpdate camera;
    public int mapType = 1;
    public boolean myLocationEnabled;

    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }
}
