package unnamed;

/**
 * The key an ItemStore keeps its items under.
 */
public interface StoreKey {
}
