package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * One operation of a Google API, run on the API's client once its GoogleApiClient is connected.
 */
abstract class ApiOperation {

    ApiOperation(GoogleApiClient apiClient) {
    }

    protected abstract void doExecute(Api.AnyClient client);
}
