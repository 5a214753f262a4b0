/*
 * Binder interface offering the last known location for a package name, registration of location
 * and status listeners, and a mock mode switch.
 */
package unnamed;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface LocationService extends IInterface {
    Location getLastLocation(String packageName) throws RemoteException;

    void registerLocationListener(LocationListener locationListener);

    void registerStatusListener(LocationStatusListener locationStatusListener);

    void setMockMode(boolean mockMode);
}
