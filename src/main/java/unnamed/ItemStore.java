package unnamed;

import java.util.Collections;
import java.util.List;

public interface ItemStore {

    /** An {@link ItemStore} that keeps nothing and always returns an empty list. */
    ItemStore EMPTY = new ItemStore() {
        @Override
        public List<StoredItem> getItems(StoreKey interactor) {
            // The returned list is immutable; adding to it throws UnsupportedOperationException.
            return Collections.emptyList();
        }

        @Override
        public void setItems(StoreKey interactor, List<StoredItem> items) {}
    };

    /** Returns the items stored for the given key. */
    List<StoredItem> getItems(StoreKey interactor);

    /** Stores new items for the given key. */
    void setItems(StoreKey interactor, List<StoredItem> newItems);

}
