/*
 * A Room database holding the notification and bookmark tables, reached through one lazily built
 * shared instance and its two DAOs.
 */
package unnamed;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/** The app's local database: received notifications and bookmarks. */
@Database(entities = {AppNotification.class, Bookmark.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase instance;

    public abstract NotificationDao notificationDao();

    public abstract BookmarkDao bookmarkDao();

    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            // Built from the application context, so the shared instance does not keep the
            // caller's activity. The method is synchronized, so concurrent first calls still
            // create a single instance.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "mirzapur.db").build();
        }
        return instance;
    }
}
