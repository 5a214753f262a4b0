package unnamed;

import java.io.Closeable;

/**
 * The store a ResourceHolder holds; closing the holder closes it.
 */
interface DataStore extends Closeable {
}
