// Stands in for Play services' LocationSettingsRequest and its Builder (the stand-in check reads none of it).
package com.google.android.gms.location;

public class LocationSettingsRequest {

    public static class Builder {

        /**
         * The builder keeps nothing here, unlike Play services, which records each request.
         */
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public Builder setAlwaysShow(boolean alwaysShow) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
