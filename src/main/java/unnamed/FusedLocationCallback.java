package unnamed;

/**
 * Receives the outcome of a location-update request made through FusedLocationApi.
 */
public interface FusedLocationCallback {
}
