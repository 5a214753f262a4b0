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

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class WordPressApiTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.serve("posts", "posts.json");
    }

    @Test
    public void postsWithEmbedParseIntoTitleDateImageAndCategories() throws Exception {
        List<Post> posts = ApiClient.getInstance().getApiService().getPosts(RequestParams.forPosts(true, 10)).execute().body();

        Post post = posts.get(0);
        assertEquals("Rain \u2013 Sun & Wind", UiUtils.stripHtml(post.getTitle().getRendered()));
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        assertEquals("May 2, 2024", DateFormatter.format(post.getDateGmt()));
        TimeZone.setDefault(zone);
        assertEquals("http://127.0.0.1/wp-content/uploads/rain.png", post.getEmbedded().getFeaturedMedia().get(0).getSourceUrl());
        assertEquals("Weather", post.getEmbedded().getTerms().get(0).get(0).getName());
        assertEquals("Asha", post.getEmbedded().getAuthor().get(0).getName());
        // A post without an image has no wp:featuredmedia.
        assertTrue(posts.get(1).getEmbedded().getFeaturedMedia().isEmpty());
        assertEquals("Uncategorized", posts.get(1).getEmbedded().getTerms().get(0).get(0).getName());
    }

    @Test
    public void eachRequestSendsItsParameters() throws Exception {
        WordPressApi api = ApiClient.getInstance().getApiService();
        api.getCategories(RequestParams.forCategories(true, 99)).execute();
        api.getPosts(RequestParams.forCategoryPosts(2, 3)).execute();
        api.searchPosts(RequestParams.searchParams(2, "rain")).execute();
        api.getComments(RequestParams.getCommentParams(7)).execute();
        api.getComments(RequestParams.getCommentsParams(7, 2)).execute();
        api.getPost(7).execute();
        api.postComment(RequestParams.getPostCommentParams(7, "Asha", "asha@example.org", "Nice & short")).execute();

        List<RecordedRequest> requests = TestServer.requests();
        assertEquals("categories?_embed=true&per_page=99", query(requests.get(0)));
        assertEquals("posts?_embed=true&categories=2&page=3&per_page=10", query(requests.get(1)));
        assertEquals("posts?_embed=true&page=2&per_page=10&search=rain", query(requests.get(2)));
        assertEquals("comments?post=7", query(requests.get(3)));
        assertEquals("comments?page=2&post=7", query(requests.get(4)));
        assertEquals("posts/7?_embed=true", query(requests.get(5)));
        RecordedRequest post = requests.get(6);
        assertEquals("POST comments", post.getMethod() + " " + query(post));
        HttpUrl form = HttpUrl.parse("http://x/?" + post.getBody().readUtf8());
        assertEquals("7 Asha asha@example.org Nice & short", form.queryParameter("post") + " " + form.queryParameter("author_name")
                + " " + form.queryParameter("author_email") + " " + form.queryParameter("content"));
    }

    /** The route and its query parameters, sorted by name. */
    private static String query(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        StringBuilder text = new StringBuilder(url.encodedPath().substring("/wp-json/wp/v2/".length()));
        for (String name : new java.util.TreeSet<>(url.queryParameterNames())) {
            text.append(text.indexOf("?") < 0 ? "?" : "&").append(name).append('=').append(url.queryParameter(name));
        }
        return text.toString();
    }
}
