/*
 * Binder stub for the sign-in callbacks interface. It turns each incoming transaction code into a
 * call on the matching abstract callback method, reading the arguments from the data parcel with
 * each type's CREATOR.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends BinderStub implements SignInCallbacks {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Codes not listed here, such as 1, 2 and 5, return false, so the transaction counts as
        // not handled.
        switch (code) {
            case 3:
                // Arguments are read in the order the sender wrote them.
                onConnectionResult(ParcelReader.readTyped(data, ConnectionResult.CREATOR),
                        ParcelReader.readTyped(data, AuthResultData.CREATOR));
                break;
            case 4:
                onStatusReceived(ParcelReader.readTyped(data, Status.CREATOR));
                break;
            case 6:
                onStatusResult(ParcelReader.readTyped(data, Status.CREATOR));
                break;
            case 7:
                onAccountResult(ParcelReader.readTyped(data, Status.CREATOR),
                        ParcelReader.readTyped(data, GoogleSignInAccount.CREATOR));
                break;
            case 8:
                onSignInResponse(ParcelReader.readTyped(data, SignInResponse.CREATOR));
                break;
            default:
                return false;
        }
        // Handled codes write an empty exception header to the reply before returning true.
        reply.writeNoException();
        return true;
    }
}
