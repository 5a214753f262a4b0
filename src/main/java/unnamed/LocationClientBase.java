package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.function.Supplier;

/**
 * Base of the fused location client. Stand-in: Google Play services, which would bind the
 * location service, do not run here, so the client never connects and the broker that hands
 * out the service fails.
 */
public abstract class LocationClientBase implements Api.AnyClient {
    protected final Supplier<LocationService> serviceBroker = new Supplier<LocationService>() {
        @Override
        public LocationService get() {
            throw new IllegalStateException("Not connected to the location service");
        }
    };

    protected LocationClientBase(Context context, Looper looper, GoogleApiClient.ConnectionCallbacks callbacks,
            GoogleApiClient.OnConnectionFailedListener failureListener, String str, ClientSettings settings) {
    }

    public boolean isConnected() {
        return false;
    }

    public void disconnect() {
    }
}
