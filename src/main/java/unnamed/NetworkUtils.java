/*
 * Reports connectivity through the system ConnectivityManager, which it obtains from the
 * application instance.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ellaren.mirzapur.app.BaseApplication;

public class NetworkUtils {

    /** Whether the device has a connected network now. */
    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // When there is no active network, the info is null, and that counts as disconnected.
        return info != null && info.isConnected();
    }
}
