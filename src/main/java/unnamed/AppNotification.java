/*
 * A stored notification row that can also be passed between Android components as a Parcelable.
 * Room fills it through the public constructor and the id and read setters. The parcel path writes
 * the six content fields, then id, then the read flag, and the parcel constructor reads them back
 * in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A received push notification, stored in notification_tbl; `type` is notification_post (opens
 * post `postId`) or notification_url (opens `url`).
 */
@Entity(tableName = "notification_tbl")
public class AppNotification implements Parcelable {

    /**
     * Stays 0 until insert. With autoGenerate, Room treats 0 as unset and assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "auto_id")
    private int id;
    @ColumnInfo(name = "notification_title")
    private String title;
    @ColumnInfo(name = "notification_message")
    private String message;
    @ColumnInfo(name = "notification_image")
    private String imageUrl;
    @ColumnInfo(name = "notification_type")
    private String type;
    @ColumnInfo(name = "notification_url")
    private String url;
    @ColumnInfo(name = "notification_post_id")
    private int postId;
    /**
     * False for every newly constructed notification, since the public constructor does not set
     * it.
     */
    @ColumnInfo(name = "notification_seen")
    private boolean read;

    public AppNotification(String title, String message, String imageUrl, String type, String url, int postId) {
        this.title = title;
        this.message = message;
        this.imageUrl = imageUrl;
        this.type = type;
        this.url = url;
        this.postId = postId;
    }

    @Ignore
    protected AppNotification(Parcel in) {
        // Reads must mirror writeToParcel exactly: title, message, imageUrl, type and url as
        // strings, then postId. Changing one order without the other shifts every later field.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt());
        id = in.readInt();
        // The flag travels as an int. true is written as 1, and 1 == 1 reads back as true; any
        // other value gives false.
        read = in.readInt() == 1;
    }

    public static final Creator<AppNotification> CREATOR = new Creator<AppNotification>() {
        @Override
        public AppNotification createFromParcel(Parcel in) {
            return new AppNotification(in);
        }

        @Override
        public AppNotification[] newArray(int size) {
            return new AppNotification[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(imageUrl);
        dest.writeString(type);
        dest.writeString(url);
        dest.writeInt(postId);
        // id and read come after the content fields because the parcel constructor reads them only
        // after the main constructor has consumed the first six values.
        dest.writeInt(id);
        dest.writeInt(read ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getPostId() {
        return postId;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
