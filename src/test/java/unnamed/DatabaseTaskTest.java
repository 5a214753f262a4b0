package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.onesignal.OSNotification;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTaskTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void clear() throws Exception {
        run(new NotificationTask(context), 9);
    }

    @Test
    public void bookmarksInsertOncePerPostAndDeleteByPostId() throws Exception {
        new BookmarkTask(context).insert(new Bookmark(41, "A", null));
        new BookmarkTask(context).insert(new Bookmark(42, "B", null));
        new BookmarkTask(context).insert(new Bookmark(41, "A", null));
        List<Bookmark> list = (List<Bookmark>) run(new BookmarkTask(context), 7);
        assertEquals("A B", list.get(0).getTitle() + " " + list.get(1).getTitle());
        assertEquals(2, list.size());

        run(new BookmarkTask(context), 4, 41);
        list = (List<Bookmark>) run(new BookmarkTask(context), 7);
        assertEquals(1, list.size());
        assertEquals(42, list.get(0).getPostId());
    }

    /** BaseApplication registers the receiver at start; a received push is stored unread. */
    @Test
    public void receivedPushIsStoredUnread() throws Exception {
        OSNotification push = new OSNotification();
        push.payload.title = "Breaking";
        push.payload.body = "Details";
        push.payload.bigPicture = "http://127.0.0.1/a.png";
        push.payload.additionalData = new JSONObject("{\"type\":\"notification_post\",\"post_id\":7}");
        OneSignal.notificationReceived(push);

        AppNotification stored = ((List<AppNotification>) run(new NotificationTask(context), 7)).get(0);
        assertEquals("Breaking Details http://127.0.0.1/a.png notification_post 7", stored.getTitle() + " " + stored.getMessage()
                + " " + stored.getImageUrl() + " " + stored.getType() + " " + stored.getPostId());
        assertFalse(stored.isRead());
    }

    /** Runs the task (after those already queued) and returns what it hands to its callback. */
    private static Object run(DatabaseTask task, Integer... args) throws InterruptedException {
        final Object[] result = new Object[1];
        final boolean[] done = new boolean[1];
        task.setCallback(data -> {
            result[0] = data;
            done[0] = true;
        });
        task.execute(args);
        for (int i = 0; i < 500 && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result[0];
    }
}
