/*
 * Rebuilds a ByteDataParcelable from a parcel by reading field headers until the object's end
 * position, then constructing the object from the fields it found.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a ByteDataParcelable from its safe-parcel form: field 1 the version code, field 2 the
 * bytes; unknown fields are skipped.
 */
public final class ByteDataParcelableCreator implements Parcelable.Creator<ByteDataParcelable> {
    @Override
    public ByteDataParcelable createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        // A field that is absent from the parcel leaves versionCode at 0 and data at null.
        byte[] data = null;
        while (parcel.dataPosition() < end) {
            // A field id that appears twice keeps its last value, because each read overwrites the
            // previous one.
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    data = SafeParcelReader.createByteArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ByteDataParcelable(versionCode, data);
    }

    @Override
    public ByteDataParcelable[] newArray(int size) {
        return new ByteDataParcelable[size];
    }
}
