/*
 * Location client that hands last-location lookups and listener registration to a
 * LocationListenerManager built on the base class's service broker. Disconnecting first removes
 * the registered location and callback listeners, then disconnects the base client. disconnect and
 * requestLocationUpdates both lock the manager, so a new registration cannot run in the middle of
 * the disconnect cleanup.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

import javax.annotation.Nullable;

public final class FusedLocationApi extends LocationClientBase {

    private final LocationListenerManager listenerManager;

    public FusedLocationApi(Context context, Looper looper, GoogleApiClient.ConnectionCallbacks callbacks,
            GoogleApiClient.OnConnectionFailedListener failureListener, String str,
            @Nullable ClientSettings settings) {
        super(context, looper, callbacks, failureListener, str, settings);
        this.listenerManager = new LocationListenerManager(context, this.serviceBroker);
    }

    public final Location getLastLocation() throws RemoteException {
        // Passes through any RemoteException the manager throws.
        return this.listenerManager.getLastLocation();
    }

    @Override
    public final void disconnect() {
        synchronized (this.listenerManager) {
            // Listeners are removed only while connected; otherwise the client goes straight to
            // the base disconnect.
            if (isConnected()) {
                try {
                    this.listenerManager.removeLocationListeners();
                    this.listenerManager.removeCallbackListeners();
                } catch (Exception e) {
                    Log.e("LocationClientImpl", "Client disconnected before listeners could be cleaned up", e);
                }
            }
            super.disconnect();
        }
    }

    public final void removeLocationUpdates(ListenerHolder.ListenerKey<LocationListener> key,
            FusedLocationCallback callback) {
        this.listenerManager.removeListener(key, callback);
    }

    public final void requestLocationUpdates(LocationRequest locationRequest,
            ListenerHolder<LocationListener> holder, FusedLocationCallback callback) {
        synchronized (this.listenerManager) {
            this.listenerManager.requestLocationUpdates(locationRequest, holder, callback);
        }
    }
}
