/*
 * A paged list state made of an item list, optional pending items, a cursor and a has-more flag,
 * with a shared EMPTY instance.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.google.common.collect.ImmutableList;

import redex.$StoreFenceHelper;

public final class ViewState3 extends DataClassSuper {
    public static final ViewState3 EMPTY;
    public MissedCallHandler cursor;
    public ImmutableList items;
    public ImmutableList pendingItems;
    public boolean hasMore;

    static {
        // EMPTY.items is ImmutableList.of(), an empty immutable list, so adding to it throws
        // UnsupportedOperationException. pendingItems and cursor stay null.
        ImmutableList list = ImmutableList.of();
        ViewState3 state = new ViewState3();
        state.items = list;
        state.pendingItems = null;
        state.cursor = null;
        state.hasMore = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        EMPTY = state;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ViewState3)) return false;
        ViewState3 that = (ViewState3) other;
        return Preconditions2.areEqual(this.items, that.items)
            && Preconditions2.areEqual(this.pendingItems, that.pendingItems)
            && Preconditions2.areEqual(this.cursor, that.cursor)
            && this.hasMore == that.hasMore;
    }

    @Override
    public int hashCode() {
        // items, pendingItems and cursor are folded in with two multiplies by 31, and then hasMore
        // closes the hash.
        int result = ((CoroutineUtils.hashOf(items) + StringFormatter3.hashOrZero(pendingItems)) * 31
            + ObjectHashes.hashOf(cursor)) * 31;
        return BoolHash.finish(hasMore, result);
    }

    /**
     * Sets no defaults, so unlike EMPTY, items stays null until assigned.
     */
    public ViewState3() {
        super(0);
    }

}
