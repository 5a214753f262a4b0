package com.ellaren.mirzapur.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.TestServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.RecordedRequest;
import unnamed.AppDatabase;
import unnamed.Bookmark;
import unnamed.BookmarkTask;
import unnamed.DatabaseTask;

/** What the tests share: waiting for answers, reading a screen's texts, scrolling, row menus. */
public final class Screens {

    private Screens() {
    }

    /** Idles the main looper until the condition holds (answers and tasks come from other threads), at most 5 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Lets late answers arrive, for checks that nothing more happens. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The texts of the shown views under view, joined by '|'. */
    static String texts(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) texts.append(texts(((ViewGroup) view).getChildAt(i)));
        return texts.toString();
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The number of recorded requests whose path and query contain every part. */
    static long requests(String... parts) {
        List<RecordedRequest> requests = TestServer.requests();
        return requests.stream().filter(request -> {
            for (String part : parts) if (!request.getPath().contains(part)) return false;
            return true;
        }).count();
    }

    /** Scrolls to the bottom: the view's own scroll where its content is taller, else the scroll event alone. */
    static void scrollToBottom(NestedScrollView view) throws Exception {
        view.scrollTo(0, 0);
        view.scrollTo(0, 1 << 20);
        if (view.getScrollY() == 0) {
            Method onScrollChanged = View.class.getDeclaredMethod("onScrollChanged", int.class, int.class, int.class, int.class);
            onScrollChanged.setAccessible(true);
            onScrollChanged.invoke(view, 0, 1, 0, 0);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The bottom asks for page 2, answered with an empty page, and paging stops; after restart (a
     * refresh or a new search, answered with posts) page 2 is asked again, answered 400, and paging
     * stops again.
     */
    static void pagingStopsOnEmptyPageAnd400(NestedScrollView scroll, String route, Runnable restart) throws Exception {
        for (String answer : new String[] {"empty.json", "400"}) {
            long asked = requests(route, "page=2");
            TestServer.serve(route, answer);
            scrollUntilAsked(scroll, route, "page=2");
            settle();
            scrollToBottom(scroll);
            settle();
            assertEquals(0, requests(route, "page=3"));
            assertEquals(asked + 1, requests(route, "page=2"));
            TestServer.serve(route, "posts.json");
            long before = requests(route);
            restart.run();
            // The restart's request takes its answer before the next one is set.
            waitFor(() -> requests(route) > before);
        }
    }

    /**
     * Pages 2, 3 and 4 are lost to an error status, an unreadable answer and no network; after each,
     * the load-more spinner is gone and the next scroll asks for that page again, served answer.
     */
    static void lostPagesAreAskedAgain(NestedScrollView scroll, String route, String answer) throws Exception {
        View spinner = scroll.findViewById(R.id.load_more_progress);
        String[] losses = {"500", "comment.json", null};
        for (int page = 2; page <= 4; page++) {
            if (losses[page - 2] == null) {
                setOnline(false);
                scrollToBottom(scroll);
                setOnline(true);
            } else {
                TestServer.serve(route, losses[page - 2]);
                scrollUntilAsked(scroll, route, "page=" + page);
            }
            settle();
            assertTrue(spinner == null || spinner.getVisibility() == View.GONE);
            TestServer.serve(route, answer);
            scrollUntilAsked(scroll, route, "page=" + page);
            settle();
        }
        assertEquals(0, requests(route, "page=5"));
    }

    /** Takes the device off its network, or puts it back on. */
    static void setOnline(boolean online) {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true) : null);
    }

    /** Scrolls to the bottom until the part is asked for once more. */
    static void scrollUntilAsked(NestedScrollView scroll, String route, String part) throws Exception {
        long asked = requests(route, part);
        for (int i = 0; i < 100 && requests(route, part) == asked; i++) {
            scrollToBottom(scroll);
            Thread.sleep(20);
        }
        assertEquals(asked + 1, requests(route, part));
    }

    /** Whether no progress bar shows under view. */
    static boolean noSpinnerShown(View view) {
        if (view instanceof ProgressBar && view.isShown()) return false;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (!noSpinnerShown(((ViewGroup) view).getChildAt(i))) return false;
        }
        return true;
    }

    /** Picks an item of the popup menu that a row's menu button opened. */
    public static void pickMenuItem(int itemId) {
        shadowOf(Looper.getMainLooper()).idle();
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == itemId) menu.performItemClick(null, i, i);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Closes and forgets the app's database singleton, which outlives a test, so that the next test starts empty. */
    static void forgetDatabase() throws ReflectiveOperationException {
        Field instance = AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        if (instance.get(null) != null) ((AppDatabase) instance.get(null)).close();
        instance.set(null, null);
    }

    /** Whether a stored bookmark reads "postId title", through the app's task. */
    @SuppressWarnings("unchecked")
    static boolean bookmarked(String bookmark) {
        try {
            return ((List<Bookmark>) result(new BookmarkTask(RuntimeEnvironment.getApplication()), DatabaseTask.LIST)).stream()
                    .anyMatch(b -> bookmark.equals(b.getPostId() + " " + b.getTitle()));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the task after those already queued and returns what it hands to its callback. */
    public static Object result(DatabaseTask task, Integer... args) throws InterruptedException {
        final Object[] result = new Object[1];
        final boolean[] done = new boolean[1];
        task.setCallback(data -> {
            result[0] = data;
            done[0] = true;
        });
        task.execute(args);
        waitFor(() -> done[0]);
        return result[0];
    }

    /** The row at the position, after laying the list out. */
    static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
