/*
 * Keeps one shared loader that starts the mobile ads SDK behind a flag and fills ad views with a
 * default request.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Initialises the ads SDK once and loads banners into the screens' ad views.
 */
public class AdLoader {

    private static AdLoader instance;
    private final Context context;
    private boolean initialized;

    private AdLoader(Context context) {
        this.context = context;
    }

    /**
     * Created on the first call. Later calls return that instance and ignore the context they
     * pass.
     */
    public static AdLoader getInstance(Context context) {
        if (instance == null) {
            instance = new AdLoader(context);
        }
        return instance;
    }

    public void initialize() {
        if (!initialized) {
            MobileAds.initialize(context);
            initialized = true;
        }
    }

    /**
     * Initialises first, so this class never requests a banner before MobileAds.initialize has
     * been called through it.
     */
    public void loadBanner(AdView adView) {
        initialize();
        adView.loadAd(new AdRequest.Builder().build());
    }
}
