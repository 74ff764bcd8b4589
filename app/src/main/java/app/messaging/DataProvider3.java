/*
 * A BundleLoader that also keeps a list of items: it loads the items for a Bundle (as a future, or
 * as a state of the fetch) and is told when an item is added or removed. Implementers name the
 * load, state and remove steps in one of two ways; each pair hands on to its other name.
 */
package app.messaging;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

public interface DataProvider3 extends BundleLoader {
    default ListenableFuture loadAsync(Bundle bundle) {
        return loadItems(bundle);
    }

    default ListenableFuture loadItems(Bundle bundle) {
        return loadAsync(bundle);
    }

    default FlowCollector4 createState(Bundle bundle) {
        return createFetchResult(bundle);
    }

    default FlowCollector4 createFetchResult(Bundle bundle) {
        return createState(bundle);
    }

    default void onItemRemoved(Object item) {
        removeItem(item);
    }

    default void removeItem(Object item) {
        onItemRemoved(item);
    }

    void add(Object item);

    @Override
    default ListenableFuture loadBundleAsync(Bundle bundle) {
        return loadAsync(bundle);
    }

    @Override
    default FlowCollector4 loadBundleSync(Bundle bundle) {
        return createState(bundle);
    }
}
