/*
 * Declares the results a sign-in flow hands back: a connection result with auth data, two
 * status-only reports, a status paired with the signed-in account, and a sign-in response.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

/**
 * What the sign-in service reports back to its caller.
 */
public interface SignInCallbacks {
    void onConnectionResult(ConnectionResult connectionResult, AuthResultData authResult);

    void onStatusReceived(Status status);

    void onStatusResult(Status status);

    void onAccountResult(Status status, GoogleSignInAccount account);

    void onSignInResponse(SignInResponse response);
}
