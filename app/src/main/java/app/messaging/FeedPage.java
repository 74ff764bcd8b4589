/*
 * Immutable snapshot of one feed page: items, sort order, cursor, loading and has-more flags and a
 * timestamp, all of which take part in equality and hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class FeedPage extends DataClassSuper {
    public final List items;
    public final ElementInfo sortOrder;
    public final MissedCallHandler cursor;
    public final boolean isLoading;
    public final boolean hasMore;
    public final long timestampMs;

    /**
     * The parameters run cursor, sortOrder, items, timestampMs, isLoading, hasMore, unlike the
     * field order. The two booleans are adjacent, so swapping them still compiles.
     */
    @NeverInline
    public FeedPage(
            MissedCallHandler cursor,
            ElementInfo sortOrder,
            List items,
            long timestampMs,
            boolean isLoading,
            boolean hasMore) {
        super(0);
        // items is the only argument checked, and its reference is stored as passed. sortOrder and
        // cursor may be null and are compared through Preconditions2.areEqual.
        Preconditions2.checkNotNull(items);
        this.items = items;
        this.sortOrder = sortOrder;
        this.cursor = cursor;
        this.isLoading = isLoading;
        this.hasMore = hasMore;
        this.timestampMs = timestampMs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FeedPage)) return false;
        FeedPage that = (FeedPage) other;
        return Preconditions2.areEqual(this.items, that.items)
                && Preconditions2.areEqual(this.sortOrder, that.sortOrder)
                && Preconditions2.areEqual(this.cursor, that.cursor)
                && this.isLoading == that.isLoading
                && this.hasMore == that.hasMore
                && this.timestampMs == that.timestampMs;
    }

    @Override
    public int hashCode() {
        // items, sortOrder and cursor are folded in first, then isLoading and hasMore are combined
        // in that order, and the timestamp closes the hash.
        int result = ((CoroutineUtils.hashOf(items) + StringFormatter3.hashOrZero(sortOrder)) * 31
            + ObjectHashes.hashOf(cursor)) * 31;
        result = BoolHash.combine(isLoading, result);
        result = BoolHash.combine(hasMore, result);
        return LongHashes.finish(timestampMs, result);
    }

}
