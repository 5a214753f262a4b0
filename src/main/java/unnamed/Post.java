/*
 * Carries one post as read from JSON and passes it between Android components through a Parcel.
 * Gson fills the fields directly, and the Parcel constructor and writeToParcel copy them one for
 * one. Only some fields have getters, but all of them are written to and read from the Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Post model read from JSON, using the key names given by SerializedName. Parcelable so it can be passed
 * between components.
 */
public class Post implements Parcelable
{
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("date_gmt")
    private String dateGmt;
    @Expose
    @SerializedName("modified")
    private String modified;
    @Expose
    @SerializedName("modified_gmt")
    private String modifiedGmt;
    @Expose
    @SerializedName("slug")
    private String slug;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("link")
    private String link;
    @Expose
    @SerializedName("title")
    private RenderedContent title;
    @Expose
    @SerializedName("content")
    private RenderedContent content;
    @Expose
    @SerializedName("excerpt")
    private RenderedContent excerpt;
    @Expose
    @SerializedName("featured_media")
    private Integer featuredMedia;
    @Expose
    @SerializedName("comment_status")
    private String commentStatus;
    @Expose
    @SerializedName("ping_status")
    private String pingStatus;
    @Expose
    @SerializedName("sticky")
    private Boolean sticky;
    @Expose
    @SerializedName("template")
    private String template;
    @Expose
    @SerializedName("format")
    private String format;
    /**
     * Starts empty rather than null, because the Parcel constructor calls readList, which appends
     * into this existing list.
     */
    @Expose
    @SerializedName("categories")
    private List<Integer> categories = new ArrayList<>();
    @Expose
    @SerializedName("tags")
    private List<Integer> tags = new ArrayList<>();
    @Expose
    @SerializedName("_embedded")
    private PostEmbedded embedded;

    /**
     * Gson can build a Post through this no-arg constructor, so the field initializers run. A JSON
     * document without categories or tags then keeps the empty lists.
     */
    public Post()
    {
    }

    /**
     * Returns the list itself, so changes a caller makes are seen by the post.
     */
    public List<Integer> getCategories()
    {
        return categories;
    }

    public String getCommentStatus()
    {
        return commentStatus;
    }

    public RenderedContent getContent()
    {
        return content;
    }

    public String getDateGmt()
    {
        return dateGmt;
    }

    public PostEmbedded getEmbedded()
    {
        return embedded;
    }

    public Integer getId()
    {
        return id;
    }

    public String getLink()
    {
        return link;
    }

    public RenderedContent getTitle()
    {
        return title;
    }

    //Parcelable part
    protected Post(Parcel in) {
        // Reads fields in exactly the order writeToParcel wrote them. A Parcel has no keys, so a
        // change on only one side makes every later read get the wrong value, usually failing at
        // these casts. A null written by writeValue comes back as null here.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        date = (String) in.readValue(String.class.getClassLoader());
        dateGmt = (String) in.readValue(String.class.getClassLoader());
        modified = (String) in.readValue(String.class.getClassLoader());
        modifiedGmt = (String) in.readValue(String.class.getClassLoader());
        slug = (String) in.readValue(String.class.getClassLoader());
        status = (String) in.readValue(String.class.getClassLoader());
        type = (String) in.readValue(String.class.getClassLoader());
        link = (String) in.readValue(String.class.getClassLoader());
        title = (RenderedContent) in.readValue(RenderedContent.class.getClassLoader());
        content = (RenderedContent) in.readValue(RenderedContent.class.getClassLoader());
        excerpt = (RenderedContent) in.readValue(RenderedContent.class.getClassLoader());
        featuredMedia = (Integer) in.readValue(Integer.class.getClassLoader());
        commentStatus = (String) in.readValue(String.class.getClassLoader());
        pingStatus = (String) in.readValue(String.class.getClassLoader());
        sticky = (Boolean) in.readValue(Boolean.class.getClassLoader());
        template = (String) in.readValue(String.class.getClassLoader());
        format = (String) in.readValue(String.class.getClassLoader());
        // readList appends into the lists the field initializers created, so they end up holding
        // exactly what was written.
        in.readList(categories, Integer.class.getClassLoader());
        in.readList(tags, Integer.class.getClassLoader());
        embedded = (PostEmbedded) in.readValue(PostEmbedded.class.getClassLoader());
    }

    /**
     * Android looks up this public static CREATOR by name when unparceling a Post. newArray serves
     * Parcel's array reads.
     */
    public static final Creator<Post> CREATOR = new Creator<Post>() {
        @Override
        public Post createFromParcel(Parcel in) {
            return new Post(in);
        }

        @Override
        public Post[] newArray(int size) {
            return new Post[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, which lets nulls pass and lets readValue
        // rebuild the boxed Integer and Boolean values.
        dest.writeValue(id);
        dest.writeValue(date);
        dest.writeValue(dateGmt);
        dest.writeValue(modified);
        dest.writeValue(modifiedGmt);
        dest.writeValue(slug);
        dest.writeValue(status);
        dest.writeValue(type);
        dest.writeValue(link);
        // writeValue can only write a value whose runtime type Parcel supports, such as a
        // Parcelable; any other type throws here.
        dest.writeValue(title);
        dest.writeValue(content);
        dest.writeValue(excerpt);
        dest.writeValue(featuredMedia);
        dest.writeValue(commentStatus);
        dest.writeValue(pingStatus);
        dest.writeValue(sticky);
        dest.writeValue(template);
        dest.writeValue(format);
        // writeList writes the size and then each element, matching the readList calls in the
        // Parcel constructor.
        dest.writeList(categories);
        dest.writeList(tags);
        dest.writeValue(embedded);
    }
}
