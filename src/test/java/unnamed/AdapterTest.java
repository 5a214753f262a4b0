package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.TestServer;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {

    private Activity activity;
    private List<Post> posts;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.serve("posts", "posts.json");
        TestServer.serve("comments", "comments.json");
        Robolectric.setupContentProvider(PicassoProvider.class);
        Picasso.get().setLoggingEnabled(true);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        posts = ApiClient.getInstance().getApiService().getPosts(RequestParams.forPosts(true, 10)).execute().body();
    }

    @Test
    public void categoryPostRowShowsThePostAndReportsCardClickAndMenuSave() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        final List<String> reported = new ArrayList<>();
        CategoryPostAdapter adapter = new CategoryPostAdapter(activity, posts);
        adapter.setItemClickListener((position, view) -> reported.add("click " + position + " " + (view.getId() == R.id.parent_view)));
        adapter.setMenuListener((position, item) -> reported.add("menu " + position + " " + (item.getItemId() == R.id.menu_save)));
        RecyclerView recycler = show(adapter);

        CategoryPostAdapter.PostViewHolder row = (CategoryPostAdapter.PostViewHolder) recycler.findViewHolderForAdapterPosition(0);
        assertEquals("Rain \u2013 Sun & Wind", row.binding.title.getText().toString());
        assertEquals("May 1, 2024", row.binding.date.getText().toString());
        TimeZone.setDefault(zone);
        assertTrue(String.valueOf(ShadowLog.getLogsForTag("Picasso")), ShadowLog.getLogsForTag("Picasso").stream()
                .anyMatch(log -> log.msg.contains("http://127.0.0.1/wp-content/uploads/rain.png")));
        for (int i = 0; i < 500 && row.binding.commentCount.getText().length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("2 " + activity.getString(R.string.comments), row.binding.commentCount.getText().toString());

        CategoryPostAdapter.PostViewHolder second = (CategoryPostAdapter.PostViewHolder) recycler.findViewHolderForAdapterPosition(1);
        second.binding.card.performClick();
        second.binding.menu.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView menu = (ListView) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == R.id.menu_save) menu.performItemClick(null, i, i);
        }
        assertEquals("[click 1 true, menu 1 true]", reported.toString());
    }

    @Test
    public void rowsAndPagesOfTheOtherAdapters() throws Exception {
        final List<String> reported = new ArrayList<>();
        AppNotification read = new AppNotification("Old", "seen", null, "notification_url", "http://x", 0);
        read.setRead(true);
        NotificationAdapter notifications = new NotificationAdapter(activity, Arrays.asList(new AppNotification("New", "fresh", null, "notification_post", null, 7), read));
        RecyclerView list = show(notifications);
        // Unread and read rows come from their own layouts, told apart by the card's colour.
        assertEquals(activity.getColor(R.color.unread_background), ((CardView) list.getChildAt(0)).getCardBackgroundColor().getDefaultColor());
        assertEquals(activity.getColor(R.color.white), ((CardView) list.getChildAt(1)).getCardBackgroundColor().getDefaultColor());

        BookmarkAdapter bookmarks = new BookmarkAdapter(activity, Arrays.asList(new Bookmark(7, "Rain", null), new Bookmark(8, "Plain", null)));
        bookmarks.setOnItemClickListener((position, view) -> reported.add(position + " " + activity.getResources().getResourceEntryName(view.getId())));
        list = show(bookmarks);
        list.getChildAt(0).performClick();
        list.getChildAt(1).findViewById(R.id.remove_product).performClick();

        FeedAdapter feed = new FeedAdapter(activity, posts, true);
        feed.setOnPostClickListener(position -> reported.add("post " + position));
        ((View) feed.instantiateItem(new ViewPager(activity), 1)).performClick();
        assertEquals("[0 parent_view, 1 remove_product, post 1]", reported.toString());

        List<Comment> comments = ApiClient.getInstance().getApiService().getComments(RequestParams.getCommentParams(7)).execute().body();
        CommentsAdapter.CommentViewHolder comment = (CommentsAdapter.CommentViewHolder) show(new CommentsAdapter(activity, comments)).findViewHolderForAdapterPosition(0);
        assertEquals("Ravi: Good & wet", comment.binding.commentAuthorName.getText() + ": " + comment.binding.commentContent.getText());
    }

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(adapter);
        activity.setContentView(recycler);
        shadowOf(Looper.getMainLooper()).idle();
        return recycler;
    }
}
