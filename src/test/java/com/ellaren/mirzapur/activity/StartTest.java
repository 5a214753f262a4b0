/*
 * Checks the three outcomes of the splash screen on Robolectric's paused main looper, moving time
 * forward by hand. Online, it starts the story home after 2.5 s and finishes. Back during the wait
 * cancels that start. Offline, it toasts the connection status and never moves on. setUp starts
 * the test server and the Picasso provider before each test.
 */
package com.ellaren.mirzapur.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.TestServer;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Online, the splash opens the Story home after 2.5 s and leaves the back stack. */
    @Test
    public void splashOpensStoryHomeAfterTwoAndAHalfSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 2400 ms nothing has started; another 100 ms reaches 2500 ms and the home starts,
        // which brackets the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StoryTemplateActivity.class.getName(), next.getComponent().getClassName());
        // isFinishing shows the splash finished itself, so back from the home does not return to
        // it.
        assertTrue(splash.isFinishing());
    }

    /** Back during the splash leaves the app; the home does not open after it. */
    @Test
    public void backDuringTheSplashOpensNothing() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        splash.onBackPressed();
        // Back at 1 s, then idling to 3 s, passes the 2.5 s start time with nothing started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** Offline, the splash shows the connection status and stays. */
    @Test
    public void offlineSplashShowsTheConnectionStatusAndStays() {
        // The network is removed before the activity is built, so the splash finds no connection
        // when it is created and the toast is already shown after setup.
        Screens.setOnline(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(splash.getString(R.string.no_connection), ShadowToast.getTextOfLatestToast());
        // Five seconds is twice the online delay, long enough for any start to have happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }
}
