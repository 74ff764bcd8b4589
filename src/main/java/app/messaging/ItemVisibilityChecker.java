/*
 * Runs one step of item binding for a RecyclerTarget, one child index per call. It reads the range
 * and expected list size from shared mutable boxes, decides under the host's lock whether the item
 * is in range and computes its position, then binds or rebinds outside the lock. Apart from thrown
 * errors, it returns false only when the host's list size no longer equals expectedSize.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class ItemVisibilityChecker implements VisibilityAction {

    public final RecyclerTarget host;
    public final IntBox top;
    public final IntBox bottom;
    public final IntBox expectedSize;
    public final BooleanRef trackOnly;

    @NeverInline
    public ItemVisibilityChecker(
        final RecyclerTarget host,
        final BooleanRef trackOnly,
        final IntBox top,
        final IntBox bottom,
        final IntBox expectedSize) {
        this.host = host;
        this.top = top;
        this.bottom = bottom;
        this.expectedSize = expectedSize;
        this.trackOnly = trackOnly;
    }

    @Override
    public final boolean dispatchItem(int childIndex) {
        // Read the captured values before taking the host's lock
        final RecyclerTarget host = this.host;
        // The boxes are read on each call, so updates made to them between calls take effect.
        final int top = this.top.element;
        final int bottom = this.bottom.element;
        final int expectedSize = this.expectedSize.element;
        final boolean trackOnly = this.trackOnly.element;
        final int noIndex = RecyclerTarget.NO_INDEX;
        int childTop;
        int childBottom;
        boolean isBound;
        final ScrollLock item;
        synchronized(host) {
            List items = host.items;
            int size = items.size();
            childTop = 0;
            if (expectedSize != size) {
                // The item list changed since the range was computed
                return false;
            }

            item = (ScrollLock) items.get(childIndex);
            // Disposed items are skipped but still report true.
            if (item.getScrollState().isDisposed()) {
                return true;
            }

            // Items in range, and pending items before it, get bound with their computed position
            if (childIndex < top && !item.getScrollState().isPending() || childIndex > bottom) {
                isBound = false;
                childBottom = 0;
            } else {
                isBound = true;
                childTop = RecyclerTarget.computeTop(host.layout, item, host, host.topOffset);
                childBottom = RecyclerTarget.computeBottom(host.layout, item, host, host.bottomOffset);
            }
        }

        // Process item without lock
        if (isBound) {
            // Rebind if needed
            if (!item.matchesRange(childTop, childBottom)) {
                // A mismatched range rebinds with the host's context, which must be set by now or
                // the call throws.
                ComponentContext componentContext = host.context;
                if (componentContext == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }

                item.bind(componentContext, null, childTop, childBottom);
            }
        } else {
            // Out-of-range items are rebound only when trackOnly is set and needsRebind reports
            // it.
            if (!trackOnly || !RecyclerTarget.needsRebind(item)) {
                return true;
            }

            RecyclerTarget.rebind(item, host);
        }
        return true;
    }
}
