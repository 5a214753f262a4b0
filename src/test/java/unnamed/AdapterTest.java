package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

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
        Screens.waitFor(() -> row.binding.commentCount.getText().length() > 0);
        assertEquals("2 " + activity.getString(R.string.comments), row.binding.commentCount.getText().toString());

        CategoryPostAdapter.PostViewHolder second = (CategoryPostAdapter.PostViewHolder) recycler.findViewHolderForAdapterPosition(1);
        second.binding.card.performClick();
        second.binding.menu.performClick();
        Screens.pickMenuItem(R.id.menu_save);
        assertEquals("[click 1 true, menu 1 true]", reported.toString());
    }

    /** A feed page reports the clicked post. */
    @Test
    public void feedPageReportsItsPostClick() {
        final List<String> reported = new ArrayList<>();
        FeedAdapter feed = new FeedAdapter(activity, posts, true);
        feed.setOnPostClickListener(position -> reported.add("post " + position));
        ((View) feed.instantiateItem(new ViewPager(activity), 1)).performClick();
        assertEquals("[post 1]", reported.toString());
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
