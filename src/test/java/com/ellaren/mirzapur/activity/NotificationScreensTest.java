/*
 * Robolectric tests cover the notification inbox, its detail screen, an opened push, and the push
 * preference read at application start. Each test begins from a cleared notification store holding
 * two rows: Old, a URL notification, and New, a post notification for post 7. Stored rows are read
 * through Screens.result on a NotificationTask with a DatabaseTask operation. Detail screens are
 * built from an intent that carries the AppNotification as the notification_detail extra.
 */
package com.ellaren.mirzapur.activity;

import static com.ellaren.mirzapur.activity.Screens.waitFor;
import static com.ellaren.mirzapur.activity.Screens.result;
import static com.ellaren.mirzapur.activity.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.app.BaseApplication;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.onesignal.OSNotification;
import com.onesignal.OneSignal;
import com.squareup.picasso.PicassoProvider;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import unnamed.AppNotification;
import unnamed.DatabaseTask;
import unnamed.NotificationTask;
import unnamed.PrefManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationScreensTest {

    /**
     * The application context is shared by the notification tasks and the string lookups.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Clearing first makes the two rows inserted below the whole store, so counts and row
        // positions can be relied on.
        result(new NotificationTask(context), DatabaseTask.CLEAR);
        // Old holds a URL and post id 0; New is a post notification for post 7 whose body has HTML
        // tags.
        new NotificationTask(context).insert(new AppNotification("Old", "seen", null, "notification_url", "http://127.0.0.1/page", 0));
        new NotificationTask(context).insert(new AppNotification("New", "<b>unseen</b>", null, "notification_post", "", 7));
        // This call acts on stored().get(1), which is Old, because the stored list comes back
        // newest first.
        result(new NotificationTask(context), 3, stored().get(1).getId());
    }

    /** The inbox lists unread and read rows; a row opens the sheet, whose buttons open, mark read, delete and cancel; clear all empties it. */
    @Test
    public void inboxSheetActionsAndClearAll() throws Exception {
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Row 0 is the newer notification, New, and the expected text contains none of its body's
        // tags.
        assertEquals("New unseen", ((TextView) row(list, 0).findViewById(R.id.notification_title)).getText() + " "
                + ((TextView) row(list, 0).findViewById(R.id.notification_date)).getText());
        // Different view types for the two rows tell the unread row from the read one.
        assertNotEquals(list.getAdapter().getItemViewType(0), list.getAdapter().getItemViewType(1));
        // The sheet is the parent of its open button, and its behaviour gives the state that the
        // waits below check.
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from((View) activity.findViewById(R.id.open_button).getParent());

        row(list, 0).findViewById(R.id.parent_view).performClick();
        waitFor(() -> sheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        activity.findViewById(R.id.cancel_button).performClick();
        waitFor(() -> sheet.getState() == BottomSheetBehavior.STATE_COLLAPSED);

        // Each action first reopens the sheet on a row, so the button acts on that row's
        // notification.
        row(list, 0).findViewById(R.id.parent_view).performClick();
        activity.findViewById(R.id.open_button).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotificationDetailActivity.class.getName() + " New", started.getComponent().getClassName() + " "
                + ((AppNotification) started.getParcelableExtra("notification_detail")).getTitle());

        row(list, 0).findViewById(R.id.parent_view).performClick();
        activity.findViewById(R.id.mark_read_button).performClick();
        // Marking New read leaves no unseen row, and both rows now share one view type.
        assertEquals(0, result(new NotificationTask(context), DatabaseTask.UNSEEN_COUNT));
        assertEquals(list.getAdapter().getItemViewType(0), list.getAdapter().getItemViewType(1));

        // Row 1 is Old, so deleting it leaves New alone in both the list and the store.
        row(list, 1).findViewById(R.id.parent_view).performClick();
        activity.findViewById(R.id.delete_button).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        List<AppNotification> left = stored();
        assertEquals("1 New", left.size() + " " + left.get(0).getTitle());

        activity.findViewById(R.id.clear_all_button).performClick();
        ViewGroup empty = activity.findViewById(R.id.empty_view);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(context.getString(R.string.no_notification), ((TextView) empty.getChildAt(0)).getText().toString());
        // Clear all empties the adapter and the store together.
        assertEquals("0 0", list.getAdapter().getItemCount() + " " + stored().size());
    }

    /** The detail marks its notification read; a post notification opens its post, a URL notification its web page. */
    @Test
    public void detailMarksReadAndOpensThePostOrTheUrlByType() throws Exception {
        // stored().get(0) is New; opening its detail marks it read, so no unseen row remains.
        NotificationDetailActivity post = detail(stored().get(0));
        assertEquals(0, result(new NotificationTask(context), DatabaseTask.UNSEEN_COUNT));
        // A post notification shows only the open-post button, and Old, a URL notification, shows
        // only the open-URL button.
        assertEquals("true false", shown(post, R.id.open_post_button) + " " + shown(post, R.id.open_url_button));
        post.findViewById(R.id.open_post_button).performClick();
        Intent started = shadowOf(post).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName() + " 7", started.getComponent().getClassName() + " " + started.getIntExtra("post_id", 0));

        NotificationDetailActivity url = detail(stored().get(1));
        assertEquals("false true", shown(url, R.id.open_post_button) + " " + shown(url, R.id.open_url_button));
        url.findViewById(R.id.open_url_button).performClick();
        started = shadowOf(url).getNextStartedActivity();
        assertEquals(WebContentActivity.class.getName() + " http://127.0.0.1/page", started.getComponent().getClassName() + " " + started.getStringExtra("web_url"));
    }

    /** A received push the user opens shows its detail screen, which marks the stored copy read. */
    @Test
    public void openedPushStartsItsDetail() throws Exception {
        // A OneSignal notification is built by hand, with a post type and post id 9 in its
        // additional data.
        OSNotification push = new OSNotification();
        push.payload.title = "Breaking";
        push.payload.body = "Details";
        push.payload.additionalData = new JSONObject("{\"type\":\"notification_post\",\"post_id\":9}");
        // It is reported as received and then opened; the app is expected to store it and start
        // its detail screen.
        OneSignal.notificationReceived(push);
        OneSignal.notificationOpened(push);
        // The detail is started from the application rather than an activity, so the application's
        // shadow is watched; peek leaves the intent in place for the read below.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AppNotification shown = started.getParcelableExtra("notification_detail");
        assertEquals(NotificationDetailActivity.class.getName() + " Breaking 9", started.getComponent().getClassName() + " " + shown.getTitle() + " " + shown.getPostId());
        NotificationDetailActivity activity = Robolectric.buildActivity(NotificationDetailActivity.class, started).setup().get();
        assertEquals("Breaking", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        // One row stays unseen: New from setUp remains unread, and the push's stored copy is
        // marked read by the detail built here.
        assertEquals(1, result(new NotificationTask(context), DatabaseTask.UNSEEN_COUNT));
    }

    /** At start the stored preference turns push on or off. */
    @Test
    public void storedPreferenceTurnsPushOnOrOffAtStart() throws Exception {
        // PrefManager keeps the preferences of the first test's application; this test's start reads its own.
        Field instance = PrefManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Setting the static field to null drops the cached instance, so the next read builds a
        // new one on this application's preferences.
        instance.set(null, null);
        BaseApplication application = (BaseApplication) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = application.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        String topic = application.getString(R.string.push_notification_topic);
        try {
            // commit writes synchronously, so the value is stored before onCreate reads it.
            prefs.edit().putBoolean("notification_enabled", false).commit();
            // onCreate is called again by hand to rerun the start-up code that reads the
            // preference.
            application.onCreate();
            // Off means neither a OneSignal subscription nor the Firebase topic subscription.
            assertEquals("false false", OneSignal.isSubscribed() + " " + FirebaseMessaging.getInstance().getTopics().contains(topic));
            prefs.edit().putBoolean("notification_enabled", true).commit();
            application.onCreate();
            assertEquals("true true", OneSignal.isSubscribed() + " " + FirebaseMessaging.getInstance().getTopics().contains(topic));
        } finally {
            // Removing the key in finally keeps it from staying set for whatever runs afterwards,
            // even when an assertion fails.
            prefs.edit().remove("notification_enabled").commit();
        }
    }

    /**
     * The detail screen is built from the notification extra alone, the same extra the inbox's
     * open button sends.
     */
    private NotificationDetailActivity detail(AppNotification notification) {
        return Robolectric.buildActivity(NotificationDetailActivity.class,
                new Intent().putExtra("notification_detail", notification)).setup().get();
    }

    private static boolean shown(NotificationDetailActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Stored notifications come back newest first, so index 0 is New and index 1 is Old in these
     * tests.
     */
    private List<AppNotification> stored() throws InterruptedException {
        return (List<AppNotification>) result(new NotificationTask(context), DatabaseTask.LIST);
    }
}
