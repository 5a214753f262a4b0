package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A WordPress category (also a term of a post's embedded `wp:term`).
 */
public class Category {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("count")
    private int count;
    @SerializedName("parent")
    private int parentId;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public int getParentId() {
        return parentId;
    }
}
