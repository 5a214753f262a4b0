package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The authentication result that a sign-in callback carries beside its connection result; its
 * fields are not read here, so it is passed over whole.
 */
public final class AuthResultData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthResultData> CREATOR = new Parcelable.Creator<AuthResultData>() {
        @Override
        public AuthResultData createFromParcel(Parcel parcel) {
            ParcelReader.skipObject(parcel);
            return new AuthResultData();
        }

        @Override
        public AuthResultData[] newArray(int size) {
            return new AuthResultData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
