// Stand-in for Google Places (the served 6.x lacks this API and its server cannot be had): a small
// replacement whose client answers autocomplete predictions from android.location.Geocoder.
package com.google.android.libraries.places.api;

import android.content.Context;
import android.util.Log;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private Places() {
    }

    /** The key is for the Places server, which the replacement does not use; it is only logged. */
    public static void initialize(Context context, String apiKey) {
        Log.i("PlacesStandIn", "initialize for " + context.getPackageName() + " with key " + apiKey);
    }

    /**
     * Unlike the library, this needs no initialize call first.
     */
    public static PlacesClient createClient(Context context) {
        return new PlacesClient(context.getApplicationContext());
    }
}
