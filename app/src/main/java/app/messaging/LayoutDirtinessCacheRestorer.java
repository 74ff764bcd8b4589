/*
 * Sets a SparseIntArray back as primaryCounts on the current SparseIntState from
 * SparseIntArrayPool.pool, using up one pending acquire.
 */
package app.messaging;

import android.util.SparseIntArray;

public abstract class LayoutDirtinessCacheRestorer {
    public static final void restore(SparseIntArray sparseIntArray) {
        Object current = SparseIntArrayPool.pool.get();
        if (current != null) {
            SparseIntState sparseIntState = (SparseIntState) current;
            int i = sparseIntState.pendingCount;
            // The pending count must be positive. With none pending, or with no current state, the
            // method throws instead of restoring.
            if (i > 0) {
                sparseIntState.pendingCount = i - 1;
                sparseIntState.primaryCounts = sparseIntArray;
                return;
            }
            throw CollectionFactory.newIllegalStateException("Cannot restore a layout dirtiness cache without a matching acquire");
        }
        throw CollectionFactory.throwNullIllegalState();
    }
}
