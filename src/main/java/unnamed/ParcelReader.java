package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads values from binder parcels.
 */
final class ParcelReader {
    private ParcelReader() {
    }

    /** Reads a value written with a presence flag before it: 0 means null. */
    static <T> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Passes over a whole safe-parcel object whose fields are not read. */
    static void skipObject(Parcel parcel) {
        parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
    }
}
