package unnamed;

/**
 * A listener that the location service reports its status to.
 */
public interface LocationStatusListener {
}
