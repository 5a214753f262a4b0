/*
 * Robolectric tests of the app's local storage. Bookmarks are inserted through BookmarkTask and
 * read or deleted through Screens.result with DatabaseTask.LIST and DELETE. A push handed to the
 * OneSignal stub ends up in NotificationTask's list. Before each test, the @Before method runs a
 * NotificationTask CLEAR, and every call uses a new task object.
 */
package unnamed;

import static com.ellaren.mirzapur.activity.Screens.result;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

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
        result(new NotificationTask(context), DatabaseTask.CLEAR);
    }

    @Test
    public void bookmarksInsertOncePerPostAndDeleteByPostId() throws Exception {
        new BookmarkTask(context).insert(new Bookmark(41, "A", null));
        new BookmarkTask(context).insert(new Bookmark(42, "B", null));
        // Post id 41 is inserted a second time. The size check below expects this duplicate to be
        // ignored, so the list stays at two entries.
        new BookmarkTask(context).insert(new Bookmark(41, "A", null));
        List<Bookmark> list = (List<Bookmark>) result(new BookmarkTask(context), DatabaseTask.LIST);
        // Joining both titles into one string checks content and order in a single assert: A (post
        // 41) before B (post 42).
        assertEquals("A B", list.get(0).getTitle() + " " + list.get(1).getTitle());
        assertEquals(2, list.size());

        // DELETE takes a post id, not a list position, so 41 here removes bookmark A and leaves
        // only post 42.
        result(new BookmarkTask(context), DatabaseTask.DELETE, 41);
        list = (List<Bookmark>) result(new BookmarkTask(context), DatabaseTask.LIST);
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
        // The stub passes the push on only when init has set a received handler and the
        // subscription is on. This test therefore depends on application start-up having called
        // init.
        OneSignal.notificationReceived(push);

        AppNotification stored = ((List<AppNotification>) result(new NotificationTask(context), DatabaseTask.LIST)).get(0);
        // All five fields are compared as one string, so a failure shows every value at once. The
        // type and post id come from additionalData, not from the payload's text fields.
        assertEquals("Breaking Details http://127.0.0.1/a.png notification_post 7", stored.getTitle() + " " + stored.getMessage()
                + " " + stored.getImageUrl() + " " + stored.getType() + " " + stored.getPostId());
        assertFalse(stored.isRead());
    }
}
