/*
 * Returns an ImmutableList from getCachedTreeList with elements built as LabeledIdNode; the list
 * is raw-typed, so callers cast each element themselves.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemListNode17 extends GraphQlTree implements ItemListSourceA {
    public ItemListNode17(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ImmutableList getItems() {
        return super.getCachedTreeList(498897957, LabeledIdNode.class, 776151094);
    }
}
