/*
 * Room data access for notification_tbl, keyed by auto_id, where notification_seen holds 0 for
 * unseen and 1 for seen.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface NotificationDao {
    /**
     * Highest auto_id first.
     */
    @Query("SELECT * FROM notification_tbl ORDER BY auto_id DESC")
    List<AppNotification> getAllNotifications();

    @Query("SELECT * FROM notification_tbl WHERE notification_seen = 0")
    List<AppNotification> getUnseenNotifications();

    @Insert()
    void insert(AppNotification notification);

    /**
     * Updates nothing when no row has this id.
     */
    @Query("UPDATE notification_tbl SET notification_seen= 1 WHERE auto_id=:rowId")
    void markAsSeen(int rowId);

    @Query("DELETE FROM notification_tbl")
    void deleteAll();

    @Query("DELETE FROM notification_tbl WHERE auto_id = :rowId")
    void deleteById(int rowId);
}
