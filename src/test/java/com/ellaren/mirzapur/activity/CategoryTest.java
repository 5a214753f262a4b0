/*
 * Robolectric tests drive the category screens against a local test server that answers posts and
 * categories from JSON fixtures. The first test opens the category list and checks which screen
 * each tapped row starts, and with which extras. The second test builds the category posts screen
 * straight from those extras, then checks its first request, its paging and re-asking, and how it
 * handles a failed refresh. Each test starts the server and registers Picasso's provider before
 * any activity is built.
 */
package com.ellaren.mirzapur.activity;

import static com.ellaren.mirzapur.activity.Screens.texts;
import static com.ellaren.mirzapur.activity.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.TestServer;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

import unnamed.LayoutType;

/** Top-level categories, their children, a category's posts. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.serve("posts", "posts.json");
        TestServer.serve("categories", "categories.json");
        // Picasso.get() takes its context from this provider, and Robolectric does not install
        // content providers by itself, so the adapters' image loads need it registered here.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** A category with children opens its sub-categories, which list them; one without opens its posts as a list. */
    @Test
    public void topLevelCategoriesOpenTheirChildrenOrTheirPosts() throws Exception {
        CategoryActivity categories = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        RecyclerView list = categories.findViewById(R.id.recycler_view);
        // The expected string holds exactly the two top-level rows in order, each closed by a bar,
        // so a missing, extra or reordered category fails the wait.
        waitFor(() -> texts(list).equals("Weather|Arts & Books|"));

        list.getChildAt(0).performClick();
        // getNextStartedActivity removes the recorded intent it returns, so each click is checked
        // against the intent that click alone started.
        Intent children = shadowOf(categories).getNextStartedActivity();
        assertEquals(SubCategoryActivity.class.getName(), children.getComponent().getClassName());
        // Title and id are joined into one string so a single assertion shows both when it fails;
        // 2 is Weather's id in the categories answer.
        assertEquals("Weather 2", children.getStringExtra("page_title") + " " + children.getIntExtra("category_id", 0));
        // The captured intent is replayed into a real SubCategoryActivity, which must list only
        // Weather's child, Storms.
        SubCategoryActivity sub = Robolectric.buildActivity(SubCategoryActivity.class, children).setup().get();
        waitFor(() -> texts(sub.findViewById(R.id.recycler_view)).equals("Storms|"));

        list.getChildAt(1).performClick();
        Intent posts = shadowOf(categories).getNextStartedActivity();
        assertEquals(CategoryPostsActivity.class.getName(), posts.getComponent().getClassName());
        // The title arrives still HTML-escaped, while the list row shows it decoded, and a
        // category without children opens its posts with the LINEAR layout type.
        assertEquals("Arts &amp; Books 4 LINEAR", posts.getStringExtra("page_title") + " " + posts.getIntExtra("category_id", 0) + " " + posts.getSerializableExtra("layout_type"));
    }

    /**
     * The category's posts are asked by its id and listed; paging ends on an empty page or a 400; a
     * lost page is asked again, and a failed refresh leaves the list shown.
     */
    @Test
    public void categoryPostsListsTheCategorysPostsAndPagesUntilEmptyOr400() throws Exception {
        // These extras match what a category row sends: title, id and layout type, read back under
        // the same keys.
        Bundle extras = new Bundle();
        extras.putString("page_title", "Weather");
        extras.putInt("category_id", 2);
        extras.putSerializable("layout_type", LayoutType.LINEAR);
        CategoryPostsActivity posts = Robolectric.buildActivity(CategoryPostsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CategoryPostsActivity.class).putExtras(extras)).setup().get();
        waitFor(() -> texts(posts.findViewById(R.id.recycler_view)).contains("Rain \u2013 Sun & Wind|"));
        // Exactly one page-1 request filtered by categories=2 is expected, which shows the list
        // was asked for by the category's id.
        assertEquals(1, Screens.requests("/posts?", "categories=2", "page=1"));
        // The shared paging check gets the scroller, the served path and a way to refresh, which
        // HomeTemplateTest.refresh supplies by calling the layout's own listener.
        Screens.pagingStopsOnEmptyPageAnd400(posts.findViewById(R.id.scroll_view), "posts",
                () -> HomeTemplateTest.refresh(posts.findViewById(R.id.swipe_refresh)));
        Screens.lostPagesAreAskedAgain(posts.findViewById(R.id.scroll_view), "posts", "posts.json");

        // The reset makes sure the toast waited for below can only come from this refresh and not
        // from an earlier failure.
        ShadowToast.reset();
        // From here the posts answers fail, so the refresh below is expected to end in the failure
        // toast.
        TestServer.serve("posts", "500");
        HomeTemplateTest.refresh(posts.findViewById(R.id.swipe_refresh));
        waitFor(() -> posts.getString(R.string.failed_msg).equals(ShadowToast.getTextOfLatestToast()));
        // A failed refresh must clear every spinner and keep the already loaded list visible.
        assertTrue(Screens.noSpinnerShown(posts.getWindow().getDecorView()));
        assertEquals(View.VISIBLE, posts.findViewById(R.id.recycler_view).getVisibility());
    }
}
