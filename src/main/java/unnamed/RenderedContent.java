/*
 * Gson model with a rendered string and a protected flag that can also be passed as a Parcelable.
 * Both fields go through writeValue and readValue, which keep nulls. The Parcel constructor reads
 * the fields in the same order writeToParcel writes them, so both sides must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RenderedContent implements Parcelable {

    @Expose
    @SerializedName("rendered")
    private String rendered;
    @Expose
    @SerializedName("protected")
    private Boolean protectedFlag;
    public final static Creator<RenderedContent> CREATOR = new Creator<RenderedContent>() {
        @Override
        public RenderedContent createFromParcel(Parcel in) {
            return new RenderedContent(in);
        }

        @Override
        public RenderedContent[] newArray(int size) {
            return (new RenderedContent[size]);
        }
    };

    protected RenderedContent(Parcel in) {
        this.rendered = ((String) in.readValue((String.class.getClassLoader())));
        this.protectedFlag = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
    }

    public RenderedContent() {
    }

    public String getRendered() {
        return rendered;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(rendered);
        dest.writeValue(protectedFlag);
    }
}
