/*
 * Drives the post detail screen under Robolectric against the local test server. It opens post 7
 * with an HTML-escaped title and waits for the loaded post to fill the header, the body WebView
 * and the image request. It then presses share, the bookmark button and the comments button in
 * turn, checking each by the intent it starts or the bookmark it stores. setUp runs before each
 * test, and tearDown drops the database singleton so the stored bookmark does not reach the next
 * test.
 */
package com.ellaren.mirzapur.activity;

import static com.ellaren.mirzapur.activity.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.TestServer;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.TimeZone;

/** A post's detail, with share, save and comments. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.serve("posts/7", "post.json");
        // Picasso.get() takes its context from PicassoProvider, so the provider is set up before
        // the logging call; the logging lets the image request be found in ShadowLog later.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Picasso.get().setLoggingEnabled(true);
    }

    @After
    public void tearDown() throws Exception {
        Screens.forgetDatabase();
    }

    @Test
    public void showsThePostAndSharesSavesAndOpensItsComments() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // UTC makes the post date format as "May 1, 2024" whatever the host zone is; the old zone
        // is put back once the date has been read.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // The title extra carries HTML entities, and the expected title shows them decoded: the
        // numeric entity becomes an en dash and &amp; becomes &.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class).putExtra("post_id", 7).putExtra("page_title", "Rain &#8211; Sun &amp; Wind");
        PostDetailActivity detail = Robolectric.buildActivity(PostDetailActivity.class, intent).setup().get();
        TextView title = detail.findViewById(R.id.title_text);
        // The post arrives on another thread, so this waits for the title rather than reading it
        // at once.
        waitFor(() -> title.getText().length() > 0);
        assertEquals("Rain \u2013 Sun & Wind|May 1, 2024|Asha", title.getText() + "|" + ((TextView) detail.findViewById(R.id.date_text)).getText()
                + "|" + ((TextView) detail.findViewById(R.id.subtitle_text)).getText());
        TimeZone.setDefault(zone);
        // The body goes to the WebView through loadDataWithBaseURL, so it is checked as the data
        // of that last call.
        assertEquals("<p>Body</p>\n", shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data);
        assertTrue(ShadowLog.getLogsForTag("Picasso").stream().anyMatch(log -> log.msg.contains("http://127.0.0.1/wp-content/uploads/rain.png")));

        detail.findViewById(R.id.share_button).performClick();
        // Share opens a chooser wrapping an ACTION_SEND intent whose text is the title, a newline,
        // then the post's link.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND + " Rain \u2013 Sun & Wind\nhttp://127.0.0.1/rain/", send.getAction() + " " + send.getStringExtra(Intent.EXTRA_TEXT));

        assertTrue(detail.findViewById(R.id.fab).isShown());
        detail.findViewById(R.id.fab).performClick();
        // Idling runs the click's posted work; the store then happens through a database task, so
        // the bookmark is polled as "postId title".
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> Screens.bookmarked("7 Rain \u2013 Sun & Wind"));

        detail.findViewById(R.id.action_button).performClick();
        Intent comments = shadowOf(detail).getNextStartedActivity();
        assertEquals(PostCommentsActivity.class.getName(), comments.getComponent().getClassName());
        // getIntExtra defaults to 0 here, so a missing post_id fails the check rather than passing
        // by accident.
        assertEquals(7, comments.getIntExtra("post_id", 0));
    }
}
