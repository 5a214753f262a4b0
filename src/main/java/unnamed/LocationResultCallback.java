package unnamed;

/**
 * Receives the outcome of one location-update request for the call that made it.
 */
final class LocationResultCallback implements FusedLocationCallback {

    LocationResultCallback(LocationRequestCall call) {
    }
}
