package unnamed;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import java.util.Collections;
import java.util.List;

public interface ItemStore {

    /** An {@link ItemStore} that keeps nothing and always returns an empty list. */
    ItemStore EMPTY = new ItemStore() {
        @Override
        public List<Cookie> getItems(HttpUrl url) {
            // The returned list is immutable; adding to it throws UnsupportedOperationException.
            return Collections.emptyList();
        }

        @Override
        public void setItems(HttpUrl url, List<Cookie> items) {}
    };

    /** Returns the items stored for the given URL. */
    List<Cookie> getItems(HttpUrl url);

    /** Stores new items for the given URL. */
    void setItems(HttpUrl url, List<Cookie> newItems);

}
