// Stand-in for the Google Maps SDK (not served; its map needs Google Play services): the map's controls.
package com.google.android.gms.maps;

public final class UiSettings {
    /**
     * This holds only the my-location button setting; the SDK's UiSettings has many more.
     */
    private boolean myLocationButtonEnabled = true;

    UiSettings() {
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
