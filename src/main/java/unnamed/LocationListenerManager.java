/*
 * Tracks location listener holders in a map keyed by each holder's listener key, and fetches the
 * last known location from the service that the supplied broker returns. A holder is cleared as it
 * leaves the map, either one at a time by key or all at once.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Keeps the location listeners registered through a location client, by their holders' keys; asks
 * the location service for the last location.
 */
final class LocationListenerManager {
    private final Context context;
    /**
     * Asked afresh on each getLastLocation call. If the service is unavailable, whatever the
     * supplier throws at that moment reaches the caller.
     */
    private final Supplier<LocationService> serviceBroker;
    private final Map<ListenerHolder.ListenerKey<LocationListener>,
            ListenerHolder<LocationListener>> locationListeners = new HashMap<>();

    LocationListenerManager(Context context, Supplier<LocationService> serviceBroker) {
        this.context = context;
        this.serviceBroker = serviceBroker;
    }

    Location getLastLocation() throws RemoteException {
        return serviceBroker.get().getLastLocation(context.getPackageName());
    }

    void requestLocationUpdates(LocationRequest request,
            ListenerHolder<LocationListener> holder, FusedLocationCallback callback) {
        // A holder whose key is already present replaces the earlier one in the map.
        locationListeners.put(holder.getListenerKey(), holder);
    }

    void removeListener(ListenerHolder.ListenerKey<LocationListener> key,
            FusedLocationCallback callback) {
        ListenerHolder<LocationListener> holder = locationListeners.remove(key);
        // An unknown key, or one that was already removed, leaves the map unchanged and clears
        // nothing.
        if (holder != null) {
            holder.clear();
        }
    }

    void removeLocationListeners() {
        for (ListenerHolder<LocationListener> holder : locationListeners.values()) {
            holder.clear();
        }
        // The map is emptied after the loop, because removing entries while iterating values()
        // would throw ConcurrentModificationException.
        locationListeners.clear();
    }

    /** Request callbacks are not kept (nothing reads them), so there are none to remove. */
    void removeCallbackListeners() {
    }
}
