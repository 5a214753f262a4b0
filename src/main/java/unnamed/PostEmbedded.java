package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A post's `_embedded` part. The lists start empty, as WordPress leaves out `wp:featuredmedia`
 * for a post without an image.
 */
public class PostEmbedded {

    @SerializedName("author")
    private List<Author> author = new ArrayList<>();
    @SerializedName("wp:featuredmedia")
    private List<MediaAttachment> featuredMedia = new ArrayList<>();
    /** [categories, tags] */
    @SerializedName("wp:term")
    private List<List<Category>> terms = new ArrayList<>();

    public List<Author> getAuthor() {
        return author;
    }

    public List<MediaAttachment> getFeaturedMedia() {
        return featuredMedia;
    }

    public List<List<Category>> getTerms() {
        return terms;
    }

    public static class Author {
        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }
    }
}
