/*
 * Wraps one request for location updates as an API operation run against a connected client.
 * doExecute wraps the listener in a holder tied to the looper from LooperProvider. It passes that
 * holder, the request and a result callback bound to this operation to requestLocationUpdates.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

final class LocationRequestCall extends ApiOperation {

    private final LocationRequest request;
    private final LocationListener callback;

    LocationRequestCall(LocationClient client, GoogleApiClient apiClient, LocationRequest request, LocationListener callback) {
        super(apiClient);
        this.request = request;
        this.callback = callback;
    }

    @Override
    protected final void doExecute(Api.AnyClient client) {
        // The cast throws ClassCastException if the client is of another type.
        FusedLocationApi locationClient = (FusedLocationApi) client;
        LocationResultCallback resultCallback = new LocationResultCallback(this);
        locationClient.requestLocationUpdates(request, ListenerHolders.createListenerHolder(callback, LooperProvider.getLooper(),
                LocationListener.class.getSimpleName()), resultCallback);
    }
}
