/*
 * Wraps a byte array and a version code so they can pass through a Parcel in the safe-parcel
 * format, with the version written as field 1 and the bytes as field 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ByteDataParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ByteDataParcelable> CREATOR = new ByteDataParcelableCreator();

    private final int versionCode;

    private final byte[] data;

    ByteDataParcelable(int versionCode, byte[] data) {
        this.versionCode = versionCode;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header position returned here must be handed to finishObjectHeader after all fields
        // are written.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeByteArray(parcel, 2, this.data, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    /**
     * Callers of this constructor always get version code 1.
     */
    public ByteDataParcelable(byte[] data) {
        this(1, data);
    }
}
