/*
 * A Room entity for a saved post, keeping only the post id, title and image URL used to list it.
 */
package unnamed;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** A saved post: one row per post id. */
@Entity(tableName = "bookmark_tbl", indices = @Index(value = "post_id", unique = true))
public class Bookmark {

    /**
     * Stays 0 until insert, when Room assigns the generated id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "auto_id")
    private int id;
    /**
     * The unique index on this column makes the database reject a second row with the same post
     * id. What an insert then does depends on the conflict strategy of the DAO method used.
     */
    @ColumnInfo(name = "post_id")
    private int postId;
    @ColumnInfo(name = "title")
    private String title;
    @ColumnInfo(name = "image_url")
    private String imageUrl;

    public Bookmark(int postId, String title, String imageUrl) {
        this.postId = postId;
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPostId() {
        return postId;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
