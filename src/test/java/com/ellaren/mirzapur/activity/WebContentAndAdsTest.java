/*
 * Covers the web content screen and banner ads. web() builds a WebContentActivity from a title and
 * a URL, with an optional from_notification flag. The first test checks what it loads and where
 * back leads with and without that flag. The second builds each screen that shows banners and
 * asserts that each listed AdView was handed a request.
 */
package com.ellaren.mirzapur.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.TestServer;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppNotification;

@RunWith(RobolectricTestRunner.class)
public class WebContentAndAdsTest {

    /** The page loads in the WebView under its title; back leads to the News home only when opened from a notification. */
    @Test
    public void webPageLoadsAndBackGoesHomeOnlyFromANotification() {
        WebContentActivity page = web(true);
        assertEquals("http://127.0.0.1/page", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("Rain", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        // Opened from a notification, back starts the News home and finishes the page.
        page.onBackPressed();
        assertEquals(NewsTemplateActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());

        page = web(false);
        // Without the flag, back only finishes the page and starts nothing.
        page.onBackPressed();
        assertNull(shadowOf(page).getNextStartedActivity());
        assertTrue(page.isFinishing());
    }

    /** Each screen that asks for banners hands its ad views a request. */
    @Test
    public void bannerScreensRequestTheirAds() throws Exception {
        // With no @Before in this class, this test starts the server and the Picasso provider
        // itself before building the banner screens.
        TestServer.start();
        Robolectric.setupContentProvider(PicassoProvider.class);
        AppNotification notification = new AppNotification("Rain", "m", null, "notification_url", "http://127.0.0.1/page", 0);
        assertAds(Robolectric.buildActivity(MyFavouritesActivity.class).setup().get(), R.id.banner_ad_layout);
        assertAds(Robolectric.buildActivity(NotificationActivity.class).setup().get(), R.id.ad_container);
        // NotificationDetailActivity is built with a notification under the notification_detail
        // extra.
        assertAds(Robolectric.buildActivity(NotificationDetailActivity.class,
                new Intent().putExtra("notification_detail", notification)).setup().get(), R.id.ad_container);
        assertAds(web(false), R.id.ad_view);
        // The post detail screen has two banners, top and bottom, and both are checked.
        assertAds(Robolectric.buildActivity(PostDetailActivity.class, new Intent().putExtra("post_id", 7)).setup().get(),
                R.id.top_ad_view, R.id.bottom_ad_view);
    }

    private static WebContentActivity web(boolean fromNotification) {
        Intent intent = new Intent().putExtra("page_title", "Rain").putExtra("web_url", "http://127.0.0.1/page");
        // The flag is only put in when it is wanted, so the other case has no from_notification
        // extra at all.
        if (fromNotification) intent.putExtra("from_notification", true);
        return Robolectric.buildActivity(WebContentActivity.class, intent).setup().get();
    }

    private static void assertAds(Activity activity, int... adViews) {
        for (int id : adViews) {
            // The activity's class name is the failure message, naming the screen whose banner had
            // no request; each id is cast to AdView, so an id for another view type fails with a
            // cast error.
            assertNotNull(activity.getClass().getSimpleName(), ((AdView) activity.findViewById(id)).getRequest());
        }
    }
}
