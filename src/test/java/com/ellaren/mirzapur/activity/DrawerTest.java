/*
 * A Robolectric test opens the navigation drawer on a home template and picks each menu item
 * through the NavigationView's menu. For each item it checks the screen started, that the drawer
 * closed, and whether the home finished. Home templates replace the current screen, while the
 * other screens open above it. A final step checks that Story's own item, picked on the Story
 * screen, starts nothing.
 */
package com.ellaren.mirzapur.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.TestServer;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

/** The drawer's items open their screens and close the drawer. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** A home template replaces the screen; categories, bookmarks and notifications open above it; the current home's own item starts nothing. */
    @Test
    public void eachDrawerItemStartsItsScreenAndClosesTheDrawer() {
        // The insertion order of the LinkedHashMap fixes the order in which items are picked, so a
        // failure points at the same item on every run.
        Map<Integer, Class<?>> screens = new LinkedHashMap<>();
        screens.put(R.id.nav_news, NewsTemplateActivity.class);
        screens.put(R.id.nav_blog, BlogTemplateActivity.class);
        screens.put(R.id.nav_story, StoryTemplateActivity.class);
        screens.put(R.id.nav_feed, FeedTemplateActivity.class);
        screens.put(R.id.nav_categories, CategoryActivity.class);
        screens.put(R.id.nav_bookmarks, MyFavouritesActivity.class);
        screens.put(R.id.nav_notifications, NotificationActivity.class);
        for (Map.Entry<Integer, Class<?>> item : screens.entrySet()) {
            // Story's own item opens nothing there, so it is picked from News.
            Class<? extends Activity> from = item.getValue() == StoryTemplateActivity.class ? NewsTemplateActivity.class : StoryTemplateActivity.class;
            // A fresh home is built for each item, because a template item finishes the screen it
            // was picked on.
            Activity home = Robolectric.buildActivity(from).setup().get();
            DrawerLayout drawer = Screens.find(home.getWindow().getDecorView(), DrawerLayout.class);
            // The drawer is opened without animation, so the assertion right after sees it open at
            // once.
            drawer.openDrawer(GravityCompat.START, false);
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));
            // performIdentifierAction runs the item's selection as a tap would; the flag 0 asks
            // for no extra menu behaviour.
            Screens.find(drawer, NavigationView.class).getMenu().performIdentifierAction(item.getKey(), 0);
            // Idling a second of looper time runs the posted work for the selection, including the
            // start of the drawer's close.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The closing slide moves on each frame that draws the drawer.
            home.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
            // A second idle runs whatever the drawn frame posted, so the close is complete before
            // the drawer's state is read.
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(item.getValue().getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            // Only classes whose name contains Template are home templates, and only those must
            // finish the screen they replace; the class name labels the assertion when it fails.
            assertEquals(item.getValue().getSimpleName(), item.getValue().getSimpleName().contains("Template"), home.isFinishing());
        }
        // Story's own item, picked on the Story screen itself, must start nothing and leave the
        // screen running.
        Activity story = Robolectric.buildActivity(StoryTemplateActivity.class).setup().get();
        Screens.find(story.getWindow().getDecorView(), NavigationView.class).getMenu().performIdentifierAction(R.id.nav_story, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(story).getNextStartedActivity());
        assertFalse(story.isFinishing());
    }
}
