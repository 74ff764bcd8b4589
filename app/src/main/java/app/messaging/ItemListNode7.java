/*
 * Item list view returning a cached list of ItemNode7 elements, each of which exposes a
 * DetailNode7 details subtree.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemListNode7 extends GraphQlTree implements HasActorList {
    public ItemListNode7(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasActorList
    public ImmutableList getItems() {
        return getCachedTreeList(555704345, ItemNode7.class, 461937147);
    }
}
