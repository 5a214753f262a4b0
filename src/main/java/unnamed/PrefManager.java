package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: the push preference and the commenter's name and email.
 */
public class PrefManager {

    private static PrefManager instance;
    private final SharedPreferences prefs;

    private PrefManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static synchronized PrefManager getInstance(Context context) {
        if (instance == null) instance = new PrefManager(context);
        return instance;
    }

    /** Pushes are on unless the preference was set off. */
    public boolean isNotificationEnabled() {
        return prefs.getBoolean("notification_enabled", true);
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
