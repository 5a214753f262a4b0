/*
 * Builds the query maps for the WordPress REST calls. The paged post queries all start from
 * pageOf, which embeds linked data and asks for 10 posts per page. The comment queries all start
 * from a map holding the post id.
 */
package unnamed;

import java.util.HashMap;

/**
 * Query parameters of the WordPress REST requests.
 */
public class RequestParams {

    /**
     * Builds the same map as forPosts, through list.
     */
    public static HashMap<String, String> forCategories(boolean embed, int perPage) {
        return list(embed, perPage);
    }

    public static HashMap<String, String> forPosts(boolean embed, int perPage) {
        return list(embed, perPage);
    }

    /**
     * For example, forCategoryPosts(5, 2) gives _embed=true, per_page=10, page=2 and categories=5.
     */
    public static HashMap<String, String> forCategoryPosts(int categoryId, int page) {
        HashMap<String, String> params = pageOf(page);
        params.put("categories", String.valueOf(categoryId));
        return params;
    }

    /**
     * The query is stored as given; any URL encoding happens where the map is sent.
     */
    public static HashMap<String, String> searchParams(int page, String query) {
        HashMap<String, String> params = pageOf(page);
        params.put("search", query);
        return params;
    }

    public static HashMap<String, String> getCommentParams(int postId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("post", String.valueOf(postId));
        return params;
    }

    /**
     * For example, post 7, page 3 gives post=7 and page=3, with no per_page key, unlike the post
     * queries.
     */
    public static HashMap<String, String> getCommentsParams(int postId, int page) {
        HashMap<String, String> params = getCommentParams(postId);
        params.put("page", String.valueOf(page));
        return params;
    }

    public static HashMap<String, String> getPostCommentParams(int postId, String name, String email, String content) {
        HashMap<String, String> params = getCommentParams(postId);
        params.put("author_name", name);
        params.put("author_email", email);
        params.put("content", content);
        return params;
    }

    private static HashMap<String, String> list(boolean embed, int perPage) {
        HashMap<String, String> params = new HashMap<>();
        // When embed is false the _embed key is left out entirely rather than set to false.
        if (embed) params.put("_embed", "true");
        params.put("per_page", String.valueOf(perPage));
        return params;
    }

    /** One page of posts with their embedded image, terms and author. */
    private static HashMap<String, String> pageOf(int page) {
        HashMap<String, String> params = list(true, 10);
        params.put("page", String.valueOf(page));
        return params;
    }
}
