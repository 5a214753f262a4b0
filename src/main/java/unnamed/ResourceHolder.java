/*
 * Closeable holder of a runtime and a data store whose close closes only the store; its Builder
 * takes a Context and builds one.
 */
package unnamed;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

abstract class ResourceHolder implements Closeable {
    abstract ComponentRuntime getRuntime();

    abstract DataStore getStore();

    @Override
    public void close() throws IOException {
        getStore().close();
    }

    interface Builder {
        ResourceHolder build();

        Builder withContext(Context context);
    }
}
