/*
 * Tests the search screen. Typing in the search field starts a posts request carrying search and
 * page parameters only after a pause, and the results fill the recycler view. The shared Screens
 * helpers drive paging, lost pages and row menus. Each test gets a fresh SearchPostActivity and
 * field from setUp, with posts answered from posts.json, and tearDown drops the database singleton
 * afterwards.
 */
package com.ellaren.mirzapur.activity;

import static com.ellaren.mirzapur.activity.Screens.requests;
import static com.ellaren.mirzapur.activity.Screens.texts;
import static com.ellaren.mirzapur.activity.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.TestServer;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Search, and save and share from a result row's menu. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private SearchPostActivity search;
    private EditText field;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.serve("posts", "posts.json");
        Robolectric.setupContentProvider(PicassoProvider.class);
        // setup() takes the activity through create, start and resume, so the field and list exist
        // once it returns.
        search = Robolectric.buildActivity(SearchPostActivity.class).setup().get();
        field = search.findViewById(R.id.search_term);
    }

    /** The search waits 1 s after the last keystroke, shows the results, pages, and the clear button empties the field. */
    @After
    public void tearDown() throws Exception {
        Screens.forgetDatabase();
    }

    @Test
    public void searchesOneSecondAfterTypingStopsShowsResultsPagesAndClears() throws Exception {
        // Timing trace: "ra" is typed at 0 ms and "rain" at 500 ms. At 1400 ms nothing has been
        // asked, because each keystroke restarts the wait. 100 ms later, 1 s after "rain", exactly
        // one request goes out, for rain, page 1; "ra" is never searched.
        field.setText("ra");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        field.setText("rain");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        // settle gives any request that started too early time to reach the server before the
        // count of zero is checked.
        Screens.settle();
        assertEquals(0, requests("search="));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitFor(() -> texts(search.findViewById(R.id.recycler_view)).contains("Rain \u2013 Sun & Wind|"));
        assertEquals(1, requests("search="));
        assertEquals(1, requests("/posts?", "search=rain", "page=1"));

        // The restart types a new term and idles a full second, so the new search fires and pages
        // from 1 again.
        Screens.pagingStopsOnEmptyPageAnd400(search.findViewById(R.id.scroll_view), "posts", () -> {
            field.setText("wind");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        });

        search.findViewById(R.id.clear_search).performClick();
        assertEquals("", field.getText().toString());
    }

    /** A lost page is asked again; a new search shows neither the old rows, offline, nor the old search's late answer. */
    @Test
    public void lostPagesAreAskedAgainAndANewSearchShowsOnlyItsOwnResults() throws Exception {
        RecyclerView list = search.findViewById(R.id.recycler_view);
        field.setText("rain");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> texts(list).contains("Plain|"));
        // Pages 2 to 4 are lost in turn and each is asked again, with posts.json as the answer
        // that succeeds.
        Screens.lostPagesAreAskedAgain(search.findViewById(R.id.scroll_view), "posts", "posts.json");

        // Offline, a new search must empty the list instead of keeping the previous search's rows.
        Screens.setOnline(false);
        field.setText("hail");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("", texts(list));
        Screens.setOnline(true);

        TestServer.serve("posts", "slow posts.json");
        field.setText("wind");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Waiting until the wind request has reached the server ensures it takes the slow answer
        // before the route is switched to the empty one.
        waitFor(() -> requests("search=wind") == 1);
        TestServer.serve("posts", "empty.json");
        field.setText("storm");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The storm search answers with no posts, so the no-data view shows.
        waitFor(() -> search.findViewById(R.id.no_data_container).getVisibility() == View.VISIBLE);
        // The pause and settle let the wind search's slow answer arrive. An empty adapter
        // afterwards shows that the late answer was dropped.
        Thread.sleep(600);
        Screens.settle();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** A row's menu Save stores the bookmark, Share starts the share chooser. */
    @Test
    public void rowMenuSavesAndSharesThePost() throws Exception {
        field.setText("plain");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> texts(search.findViewById(R.id.recycler_view)).contains("Plain|"));
        RecyclerView list = search.findViewById(R.id.recycler_view);

        // The second row holds post 8, "Plain", which the bookmark check below expects.
        list.getChildAt(1).findViewById(R.id.post_menu).performClick();
        Screens.pickMenuItem(R.id.menu_save);
        // The toast shows at once, but the store runs as a database task, so the bookmark is
        // polled.
        assertEquals(search.getString(R.string.post_saved), ShadowToast.getTextOfLatestToast());
        waitFor(() -> Screens.bookmarked("8 Plain"));

        // Picking an item closed the popup, so the row's menu button is pressed again before
        // Share.
        list.getChildAt(1).findViewById(R.id.post_menu).performClick();
        Screens.pickMenuItem(R.id.menu_share);
        Intent chooser = shadowOf(search).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Plain\nhttp://127.0.0.1/plain/", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }
}
