/*
 * Tests the post list adapters directly, outside their screens. setUp fetches posts.json through
 * the app's own ApiClient, so each test binds real parsed posts, and comment counts are answered
 * from comments.json. The first test shows a CategoryPostAdapter in a RecyclerView and checks a
 * row's texts, image request, comment count, and card and menu callbacks. The second rebinds one
 * holder of each of three adapters from post 0 to post 1 while post 0's comment answer is slow.
 * The third checks FeedAdapter's page click callback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.TestServer;
import com.ellaren.mirzapur.activity.Screens;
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
        // execute() runs the call synchronously, so the parsed posts are ready before any test
        // binds them.
        posts = ApiClient.getInstance().getApiService().getPosts(RequestParams.forPosts(true, 10)).execute().body();
    }

    @Test
    public void categoryPostRowShowsThePostAndReportsCardClickAndMenuSave() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // UTC makes the first row's date read "May 1, 2024"; the zone is restored after the date
        // check.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        final List<String> reported = new ArrayList<>();
        CategoryPostAdapter adapter = new CategoryPostAdapter(activity, posts);
        // Each callback records the position and whether the right view or item was used, so the
        // final string shows both reports came from row 1, click first.
        adapter.setItemClickListener((position, view) -> reported.add("click " + position + " " + (view.getId() == R.id.parent_view)));
        adapter.setMenuListener((position, item) -> reported.add("menu " + position + " " + (item.getItemId() == R.id.menu_save)));
        RecyclerView recycler = show(adapter);

        CategoryPostAdapter.PostViewHolder row = (CategoryPostAdapter.PostViewHolder) recycler.findViewHolderForAdapterPosition(0);
        assertEquals("Rain \u2013 Sun & Wind", row.binding.title.getText().toString());
        assertEquals("May 1, 2024", row.binding.date.getText().toString());
        TimeZone.setDefault(zone);
        assertTrue(String.valueOf(ShadowLog.getLogsForTag("Picasso")), ShadowLog.getLogsForTag("Picasso").stream()
                .anyMatch(log -> log.msg.contains("http://127.0.0.1/wp-content/uploads/rain.png")));
        // The comment count is fetched separately and arrives later, so it is polled.
        Screens.waitFor(() -> row.binding.commentCount.getText().length() > 0);
        assertEquals("2 " + activity.getString(R.string.comments), row.binding.commentCount.getText().toString());

        CategoryPostAdapter.PostViewHolder second = (CategoryPostAdapter.PostViewHolder) recycler.findViewHolderForAdapterPosition(1);
        second.binding.card.performClick();
        second.binding.menu.performClick();
        Screens.pickMenuItem(R.id.menu_save);
        assertEquals("[click 1 true, menu 1 true]", reported.toString());
    }

    /**
     * A row rebound from a post with an image to one without shows the placeholder, not the old
     * picture, and only the new post's comment count, though the old post's answer comes later.
     */
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void reboundRowShowsNoPictureOrCommentCountOfItsOldPost() throws Exception {
        // Raw types let the three adapters, each with its own holder type, run through one loop
        // with the same check.
        for (RecyclerView.Adapter adapter : Arrays.asList(new CategoryPostAdapter(activity, posts), new FeedPostAdapter(activity, posts), new PostAdapter(activity, posts))) {
            // The holder is created with view type 0 under a bare FrameLayout and bound by hand,
            // so no RecyclerView lays it out.
            RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(activity), 0);
            ImageView image = row.itemView.findViewById(R.id.post_image);
            // A layout without a comment count gives null; the wait below then passes at once, and
            // the count checks are skipped.
            TextView count = row.itemView.findViewById(R.id.post_comment_count);
            TestServer.serve("comments", "slow comments.json");
            long asked = TestServer.requests().size();
            adapter.bindViewHolder(row, 0);
            // Waiting until post 0's comment request reaches the server ensures it gets the slow
            // answer before the route is switched.
            Screens.waitFor(() -> count == null || TestServer.requests().size() > asked);
            // The red drawable stands in as the old picture; rebinding to post 1 must replace it.
            Drawable old = new ColorDrawable(Color.RED);
            image.setImageDrawable(old);
            TestServer.serve("comments", "empty.json");
            adapter.bindViewHolder(row, 1);
            assertNotSame(old, image.getDrawable());
            if (count == null) continue;
            // Post 1's empty answer gives "0 comments". The sleep and the wait for both requests,
            // post 0's and post 1's, let the slow answer arrive. Idling runs anything it posted,
            // and the count must still read 0.
            Screens.waitFor(() -> count.getText().toString().startsWith("0 "));
            Thread.sleep(600);
            Screens.waitFor(() -> TestServer.requests().size() == asked + 2);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("0 " + activity.getString(R.string.comments), count.getText().toString());
        }
    }

    /** A feed page reports the clicked post. */
    @Test
    public void feedPageReportsItsPostClick() {
        final List<String> reported = new ArrayList<>();
        // instantiateItem at position 1 returns that page's view, and clicking it must report
        // position 1.
        FeedAdapter feed = new FeedAdapter(activity, posts, true);
        feed.setOnPostClickListener(position -> reported.add("post " + position));
        ((View) feed.instantiateItem(new ViewPager(activity), 1)).performClick();
        assertEquals("[post 1]", reported.toString());
    }

    /**
     * Setting the list as the content view and idling runs its layout, so
     * findViewHolderForAdapterPosition returns bound holders.
     */
    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(adapter);
        activity.setContentView(recycler);
        shadowOf(Looper.getMainLooper()).idle();
        return recycler;
    }
}
