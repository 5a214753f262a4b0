/*
 * Runs notification database operations on the task's background worker, chosen by an op code in
 * the first argument. Insert stores the row in a field first; the other ops read an id from the
 * second argument.
 */
package unnamed;

import android.content.Context;

/**
 * Notification operations: LIST (newest first), MARK_READ + id, DELETE + id, CLEAR,
 * UNSEEN_COUNT (an Integer) and insert.
 */
public class NotificationTask extends DatabaseTask {

    private AppNotification item;

    public NotificationTask(Context context) {
        super(context);
    }

    public void insert(AppNotification notification) {
        // Set before execute because doInBackground reads this field on the worker thread.
        item = notification;
        execute(INSERT);
    }

    @Override
    protected Object doInBackground(Integer... args) {
        NotificationDao dao = database.notificationDao();
        switch (args[0]) {
            case INSERT: dao.insert(item); break;
            case MARK_READ: dao.markAsSeen(args[1]); break;
            case DELETE: dao.deleteById(args[1]); break;
            case LIST: return dao.getAllNotifications();
            // Loads the whole unseen list and returns its size, boxed as an Integer.
            case UNSEEN_COUNT: return dao.getUnseenNotifications().size();
            case CLEAR: dao.deleteAll(); break;
        }
        return null;
    }
}
