package unnamed;

import android.os.Looper;

/**
 * The looper that location updates are delivered on: the calling thread's, else the main one.
 */
final class LooperProvider {
    private LooperProvider() {
    }

    static Looper getLooper() {
        return Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
    }
}
