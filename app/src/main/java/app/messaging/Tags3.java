/*
 * Ends the tag chain with a raw ImmutableList of ScheduleInfo trees (the same schedule items that
 * PhotoListNode2 reads under this key as Schedule models), reached from Meta5 through TagSet6.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Tags3 extends GraphQlTree implements ListHolderW {
    public Tags3(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public ImmutableList getItemsM() {
        return getCachedTreeList(952164063, ScheduleInfo.class, -176659226);
    }
}
