// Stand-in for Google Places (the served 6.x lacks this API and its server cannot be had): the client.
// Predictions are the addresses android.location.Geocoder finds for the query that lie inside the
// request's bounds, each by its address lines. It asks the Geocoder through its listener form, which
// Robolectric's shadow serves.
package com.google.android.libraries.places.api.net;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.RectangularBounds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Completes the returned task from the Geocoder listener, failing it with an IOException carrying
 * the Geocoder's message; unlike Places, which applies them, it ignores the request's countries,
 * type filter and session token.
 */
public final class PlacesClient {
    private static final int MAX_RESULTS = 5;

    private final Geocoder geocoder;

    /** Made by Places.createClient. */
    public PlacesClient(Context context) {
        this.geocoder = new Geocoder(context);
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
            FindAutocompletePredictionsRequest request) {
        TaskCompletionSource<FindAutocompletePredictionsResponse> source = new TaskCompletionSource<>();
        String query = request.getQuery();
        RectangularBounds bounds = request.getLocationRestriction();
        geocoder.getFromLocationName(query, MAX_RESULTS, new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                List<AutocompletePrediction> predictions = new ArrayList<>();
                for (Address address : addresses) {
                    if (bounds == null || inside(address, bounds)) {
                        List<String> lines = new ArrayList<>();
                        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                            lines.add(address.getAddressLine(i));
                        }
                        predictions.add(new AutocompletePrediction(String.join(", ", lines), query));
                    }
                }
                source.setResult(new FindAutocompletePredictionsResponse(predictions));
            }

            @Override
            public void onError(String errorMessage) {
                source.setException(new IOException(errorMessage));
            }
        });
        return source.getTask();
    }

    private static boolean inside(Address address, RectangularBounds bounds) {
        return address.hasLatitude() && address.hasLongitude()
                && address.getLatitude() >= bounds.getSouthwest().latitude
                && address.getLatitude() <= bounds.getNortheast().latitude
                && address.getLongitude() >= bounds.getSouthwest().longitude
                && address.getLongitude() <= bounds.getNortheast().longitude;
    }
}
