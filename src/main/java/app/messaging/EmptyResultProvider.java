/*
 * DataProvider3 that holds no data. add and removeItem do nothing, loadItems returns an
 * already-completed future of EmptyLists.EMPTY for any bundle, and createFetchResult delegates to
 * BundleStateFactory with this provider.
 */
package app.messaging;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class EmptyResultProvider implements DataProvider3 {
    public final List emptyItems = EmptyLists.EMPTY;

    @Override
    public void removeItem(Object t) {
    }

    @Override
    public void add(Object t) {
    }

    @Override
    public ListenableFuture loadItems(Bundle bundle) {
        return FutureCallbacks.immediate(emptyItems);
    }

    @Override
    public FlowCollector4 createFetchResult(Bundle bundle) {
        return BundleStateFactory.createFromBundle(bundle, this);
    }
}
