/*
 * Holds one comment as Gson reads it from the API and exposes it through getters only; a field
 * stays null when the JSON lacks it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * A WordPress comment as its row shows it.
 */
public class Comment {

    @SerializedName("author_name")
    private String authorName;
    @SerializedName("date_gmt")
    private String dateGmt;
    /**
     * The comment body is HTML under rendered; CommentsAdapter strips the tags before showing it.
     */
    @SerializedName("content")
    private RenderedContent content;
    /** Avatar URLs by size ("24", "48", "96"). */
    @SerializedName("author_avatar_urls")
    private Map<String, String> authorAvatarUrls;

    public String getAuthorName() {
        return authorName;
    }

    public String getDateGmt() {
        return dateGmt;
    }

    public RenderedContent getContent() {
        return content;
    }

    public Map<String, String> getAuthorAvatarUrls() {
        return authorAvatarUrls;
    }
}
