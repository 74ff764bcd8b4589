/*
 * Exposes the ItemNode9 children stored under one field as a raw ImmutableList, so callers must
 * cast each element themselves.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemListNode8 extends TreeJNI implements ItemsHolder6 {
    public ItemListNode8(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public ImmutableList getItems() {
        return getCachedTreeList(1417062080, ItemNode9.class, 2078588808);
    }
}
