/*
 * Declares the Retrofit calls for categories, posts, a single post, search, comments and posting a
 * comment. Each returns an unexecuted Call that the caller runs, and each route is relative to the
 * client's base URL.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The WordPress REST routes (…/wp-json/wp/v2/) the app calls; the maps come from RequestParams.
 */
public interface WordPressApi {

    @GET("categories")
    Call<List<Category>> getCategories(@QueryMap Map<String, String> params);

    @GET("posts")
    Call<List<Post>> getPosts(@QueryMap Map<String, String> params);

    /**
     * Every single-post request asks for embedded data with _embed=true, with the id filled into
     * the path.
     */
    @GET("posts/{id}?_embed=true")
    Call<Post> getPost(@Path("id") int postId);

    /**
     * Uses the same posts route as getPosts; only the query map differs.
     */
    @GET("posts")
    Call<List<Post>> searchPosts(@QueryMap Map<String, String> params);

    @GET("comments")
    Call<List<Comment>> getComments(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("comments")
    Call<Comment> postComment(@FieldMap Map<String, String> params);
}
