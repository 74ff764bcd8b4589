/*
 * Reports each layout change to two callbacks and can then resize the item pool. The count passed
 * is the committed layout's item count: countCallback gets (count, end) and sizeCallback gets
 * (start, end, count, offset, delta), in that order. Resizing happens only with both feature flags
 * on and a pool that is a PoolHost.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;

public final class CollectionLayoutListener implements LayoutListener {

    public final CommittedData layout;
    public final ItemHost pool;

    public final Function5 sizeCallback;
    public final SuspendFunction2 countCallback;

    public CollectionLayoutListener(
        final ItemHost sourceInfra,
        CommittedData layout,
        SuspendFunction2 countCallback,
        Function5 sizeCallback
    ) {
        this.layout = layout;
        this.countCallback = countCallback;
        this.sizeCallback = sizeCallback;
        this.pool = sourceInfra;
    }

    @Override
    public final void onLayoutChanged(int start, int end, int offset, int delta, int flags) {
        int count = this.layout.items.size();
        Integer boxedCount = count;
        Integer boxedEnd = end;
        this.countCallback.invoke(boxedCount, boxedEnd);
        this.sizeCallback.invoke(start, boxedEnd, boxedCount, offset, delta);

        // Resize the pool to half of the visible range, capped by its maximum size
        if (FeatureFlags5.enableCollectionLayoutHandlerProvider) {
            ItemHost pool = this.pool;
            if (pool instanceof PoolHost && FeatureFlags5.enableDynamicPoolSize) {
                int itemsPerPage = (end - start) / 2;
                PoolHost poolHost = (PoolHost) pool;
                int maxSize = poolHost.maxSize;
                // Example: start 10 and end 31 give 10, kept when maxSize is 12 but cut to 8 when
                // maxSize is 8; an empty range, or a maxSize of 0, still yields 1.
                poolHost.setPoolSize(Math.max(1, itemsPerPage <= maxSize ? itemsPerPage : maxSize));
            }
        }
    }
}
