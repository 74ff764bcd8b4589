/*
 * A data provider with nothing to load: loadAsync returns an already completed future holding an
 * empty list for any bundle. createState hands the bundle and this provider to BundleStateFactory,
 * and item add and removal callbacks do nothing.
 */
package app.messaging;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;
import kotlin.collections.EmptyList;

public final class BundleStateProvider implements DataProvider3 {

    public BundleStateProvider() {
    }

    @Override
    public ListenableFuture loadAsync(Bundle data) {
        return FutureCallbacks.immediateFuture(EmptyList.INSTANCE);
    }

    @Override
    public FlowCollector4 createState(Bundle data) {
        return BundleStateFactory.createFromBundle(data, this);
    }

    @Override
    public void onItemRemoved(Object item) {
    }

    @Override
    public void add(Object item) {
    }

    public BundleStateProvider(int unused) {
    }
}
