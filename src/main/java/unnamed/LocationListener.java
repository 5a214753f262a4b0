package unnamed;

/**
 * A listener that the location service delivers locations to (this app's own, not Android's).
 */
public interface LocationListener {
}
