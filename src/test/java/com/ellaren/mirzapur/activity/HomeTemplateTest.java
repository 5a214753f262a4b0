/*
 * Robolectric tests run the four home templates, and in one case the category screens, against the
 * local test server. The loops restart the server and serve the fixtures again for each template
 * before counting that template's requests. Two helpers are shared. latestPostRequests separates
 * latest-post requests from category-tab requests by their categories= parameter. refresh performs
 * a pull-to-refresh by calling the SwipeRefreshLayout's own listener, and CategoryTest uses it as
 * well.
 */
package com.ellaren.mirzapur.activity;

import static com.ellaren.mirzapur.activity.Screens.requests;
import static com.ellaren.mirzapur.activity.Screens.texts;
import static com.ellaren.mirzapur.activity.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.TestServer;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The four home templates. */
@RunWith(RobolectricTestRunner.class)
public class HomeTemplateTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.serve("posts", "posts.json");
        TestServer.serve("categories", "categories.json");
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Latest posts in the pager or list, a tab per top-level category (News: per category with posts), pull to refresh, back twice to exit. */
    @Test
    public void eachTemplateShowsLatestPostsAndCategoryTabsRefreshesAndExitsOnSecondBack() throws Exception {
        for (Class<? extends Activity> template : Arrays.asList(StoryTemplateActivity.class, NewsTemplateActivity.class, BlogTemplateActivity.class, FeedTemplateActivity.class)) {
            TestServer.start();
            TestServer.serve("posts", "posts.json");
            TestServer.serve("categories", "categories.json");
            Activity home = Robolectric.buildActivity(template).setup().get();
            // Story shows the latest posts in a recycler, and the other templates show them in a
            // pager.
            View latest = home.findViewById(template == StoryTemplateActivity.class ? R.id.post_recycler : R.id.post_pager);
            waitFor(() -> texts(latest).contains("Rain \u2013 Sun & Wind|"));
            TabLayout tabs = home.findViewById(R.id.category_tabs);
            // The tabs fill only after the categories answer arrives, so their count is waited for
            // rather than read at once.
            waitFor(() -> tabs.getTabCount() == 2);
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
            // News makes tabs from categories with posts, so its second tab is the child Storms
            // where the other templates show the second top-level category.
            assertEquals(template.getSimpleName(), template == NewsTemplateActivity.class ? "[Weather, Storms]" : "[Weather, Arts & Books]", titles.toString());

            // The first load makes one latest-post request, and a refresh must make exactly one
            // more.
            assertEquals(1, latestPostRequests());
            refresh(home.findViewById(R.id.swipe_refresh));
            waitFor(() -> latestPostRequests() == 2);

            // The first back only warns with a toast and leaves the screen open; the second back
            // finishes it.
            home.onBackPressed();
            assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
            assertFalse(home.isFinishing());
            home.onBackPressed();
            assertTrue(template.getSimpleName(), home.isFinishing());
        }
    }

    /** The Story list pages on scroll; an empty page and a 400 end the paging; a lost page is asked again. */
    @Test
    public void storyListPagesOnScrollUntilAnEmptyPageOrA400() throws Exception {
        StoryTemplateActivity home = Robolectric.buildActivity(StoryTemplateActivity.class).setup().get();
        waitFor(() -> texts(home.findViewById(R.id.post_recycler)).contains("Plain|"));
        // Story scrolls in nestedscroll_view, while the category screens page in a view with the
        // id scroll_view.
        Screens.pagingStopsOnEmptyPageAnd400(home.findViewById(R.id.nestedscroll_view), "posts", () -> refresh(home.findViewById(R.id.swipe_refresh)));
        Screens.lostPagesAreAskedAgain(home.findViewById(R.id.nestedscroll_view), "posts", "posts.json");
    }

    /** A category tab's list (News, Feed) asks a lost page again; its failed answer after the screen is gone harms nothing. */
    @Test
    public void categoryTabListsAskLostPagesAgainAndOutliveTheirScreen() throws Exception {
        for (Class<? extends Activity> template : Arrays.asList(NewsTemplateActivity.class, FeedTemplateActivity.class)) {
            TestServer.start();
            TestServer.serve("posts", "posts.json");
            TestServer.serve("categories", "categories.json");
            // Only the category pager is kept, and the tab list's scroll_view is looked up inside
            // it.
            View tabs = Robolectric.buildActivity(template).setup().get().findViewById(R.id.category_pager);
            waitFor(() -> texts(tabs).contains("Plain|"));
            Screens.lostPagesAreAskedAgain(tabs.findViewById(R.id.scroll_view), "posts", "posts.json");

            // From here the posts answers come late and fail, so a request sent now is still open
            // when the screen below is destroyed.
            TestServer.serve("posts", "slow 500");
            // The category-tab requests are counted first, so the wait below sees the new screen's
            // own request go out.
            long asked = requests("/posts?", "categories=");
            ActivityController<? extends Activity> left = Robolectric.buildActivity(template).setup();
            waitFor(() -> requests("/posts?", "categories=") > asked);
            // The screen goes through pause, stop and destroy while its request is still
            // unanswered.
            left.pause().stop().destroy();
            // The sleep lets the late failure arrive and settle runs its callbacks; with no
            // assertion after, the test passes as long as nothing throws.
            Thread.sleep(600);
            Screens.settle();
        }
    }

    /** Failed loads of posts and categories stop every spinner, on the templates and the category screens. */
    @Test
    public void failedLoadsStopTheirSpinners() throws Exception {
        // Both endpoints fail for every screen in the loop, so each spinner can only be stopped by
        // a failure path.
        TestServer.serve("posts", "500");
        TestServer.serve("categories", "500");
        for (Class<? extends Activity> screen : Arrays.asList(NewsTemplateActivity.class, BlogTemplateActivity.class,
                FeedTemplateActivity.class, CategoryActivity.class, SubCategoryActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            waitFor(() -> Screens.noSpinnerShown(activity.getWindow().getDecorView()));
        }
    }

    /** The latest-posts requests: those not for a category's tab. */
    private static long latestPostRequests() {
        // All post requests minus those naming a category leaves the latest-post requests: for
        // example, 5 requests of which 3 carry categories= gives 2.
        return requests("/posts?") - requests("/posts?", "categories=");
    }

    /** Pulls to refresh: the gesture ends in the layout's listener. */
    static void refresh(SwipeRefreshLayout layout) {
        try {
            // mListener is SwipeRefreshLayout's private listener field; reading it by reflection
            // reaches the screen's onRefresh without simulating a drag.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            // The layout is set refreshing first, as the gesture would leave it, so the screen's
            // handler finds a refreshing layout to turn off.
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field fails the test as an assertion rather than as a
            // checked exception.
            throw new AssertionError(e);
        }
        // Idling the main looper runs the work the listener posted before the caller checks
        // anything.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
