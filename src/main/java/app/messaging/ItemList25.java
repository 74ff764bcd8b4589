/*
 * Holds a list of DayOfWeekItem wrappers and an active flag, and is reached from Layout5 through
 * Section10.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemList25 extends GraphQlTree implements EdgeListSpec {
    public ItemList25(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public ImmutableList getItems() {
        return getCachedTreeList(-1934748638, DayOfWeekItem.class, 815164688);
    }

    @Override
    public boolean isActive() {
        return getBooleanValue(890242084);
    }
}
