/*
 * Fields are filled either by Gson from JSON or by the Parcel constructor, and writeToParcel
 * writes them back in the same order. Only sourceUrl is exposed through a getter.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Media file description, readable from JSON through the serialized names and passed between
 * components as a Parcelable.
 */
public class MediaAttachment implements Parcelable {

    /**
     * Android looks up this CREATOR to rebuild instances; newArray returns an array of nulls of
     * the requested size.
     */
    public final static Parcelable.Creator<MediaAttachment> CREATOR = new Parcelable.Creator<MediaAttachment>() {

        @SuppressWarnings({
                "unchecked"
        })
        public MediaAttachment createFromParcel(Parcel in) {
            return new MediaAttachment(in);
        }

        public MediaAttachment[] newArray(int size) {
            return (new MediaAttachment[size]);
        }

    };
    /**
     * SerializedName gives the JSON key; mime_type and source_url differ from the Java field names.
     */
    @Expose
    @SerializedName("file")
    private String file;
    @Expose
    @SerializedName("width")
    private Integer width;
    @Expose
    @SerializedName("height")
    private Integer height;
    @Expose
    @SerializedName("mime_type")
    private String mimeType;
    @Expose
    @SerializedName("source_url")
    private String sourceUrl;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; swapping two lines would
     * put width into height or fail a cast. readValue keeps nulls, so a missing width or height
     * stays null.
     */
    protected MediaAttachment(Parcel in) {
        this.file = ((String) in.readValue((String.class.getClassLoader())));
        this.width = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.height = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.mimeType = ((String) in.readValue((String.class.getClassLoader())));
        this.sourceUrl = ((String) in.readValue((String.class.getClassLoader())));
    }

    public MediaAttachment() {
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(file);
        dest.writeValue(width);
        dest.writeValue(height);
        dest.writeValue(mimeType);
        dest.writeValue(sourceUrl);
    }
}
