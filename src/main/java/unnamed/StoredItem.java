package unnamed;

/**
 * One item that an ItemStore keeps.
 */
public interface StoredItem {
}
