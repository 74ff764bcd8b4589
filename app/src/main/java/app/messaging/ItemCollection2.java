/*
 * Lists NamedIdRecord items through getTreeItems and exposes a primary ItemAlt through
 * getTypedTreeLast for ItemCollectionBase; TimedItem3.getCollection returns it. Unlike ActionList5
 * and ActionCollection, it has no count.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemCollection2 extends TreeWithGraphQL implements ItemCollectionBase {
    public ItemCollection2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.ItemCollectionBase
    public final ImmutableList getItems() {
        return super.getTreeItems(255565938, NamedIdRecord.class);
    }

    @Override // app.messaging.ItemCollectionBase
    public final ItemBase getPrimaryAction() {
        return (ItemBase) super.getTypedTreeLast(ItemAlt.class, 1541403457);
    }
}
