/*
 * Resolves one ItemSetRefNode, using the same first key as EventGroupRefNode's lookup.
 */
package app.messaging;

public final class ItemSetListNode extends GraphQlTree implements ItemSetListLeaf {
    public ItemSetListNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final ItemSetRefLeaf getItemSetList() {
        return (ItemSetRefLeaf) getCachedNullableTree(3599307, ItemSetRefNode.class, 366585686);
    }
}
