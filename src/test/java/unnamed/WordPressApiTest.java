/*
 * Runs the app's API client against a local TestServer, which answers the posts path with
 * posts.json. The test then checks how the embedded response maps onto Post: the title after HTML
 * stripping, the GMT date formatted in a fixed zone, and the embedded featured media, terms and
 * author.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ellaren.mirzapur.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class WordPressApiTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // The fixture is registered before any request, so the posts path already answers when the
        // client calls it.
        TestServer.serve("posts", "posts.json");
    }

    @Test
    public void postsWithEmbedParseIntoTitleDateImageAndCategories() throws Exception {
        // execute runs the call on the test thread, so the body is ready for the assertions
        // without callbacks.
        List<Post> posts = ApiClient.getInstance().getApiService().getPosts(RequestParams.forPosts(true, 10)).execute().body();

        Post post = posts.get(0);
        // After stripHtml, the expected text holds a real en dash and a plain ampersand.
        assertEquals("Rain \u2013 Sun & Wind", UiUtils.stripHtml(post.getTitle().getRendered()));
        TimeZone zone = TimeZone.getDefault();
        // The default zone is pinned so the calendar day derived from the GMT timestamp is the
        // same on every machine. It is restored right after the check.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        assertEquals("May 2, 2024", DateFormatter.format(post.getDateGmt()));
        TimeZone.setDefault(zone);
        assertEquals("http://127.0.0.1/wp-content/uploads/rain.png", post.getEmbedded().getFeaturedMedia().get(0).getSourceUrl());
        assertEquals("Weather", post.getEmbedded().getTerms().get(0).get(0).getName());
        assertEquals("Asha", post.getEmbedded().getAuthor().get(0).getName());
        // A post without an image has no wp:featuredmedia.
        assertTrue(posts.get(1).getEmbedded().getFeaturedMedia().isEmpty());
        // Its terms still hold a first group, whose first term is Uncategorized.
        assertEquals("Uncategorized", posts.get(1).getEmbedded().getTerms().get(0).get(0).getName());
    }

}
