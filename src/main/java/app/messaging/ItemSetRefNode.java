/*
 * Wraps an ItemSetNode; ItemSetListNode reaches this node in its turn.
 */
package app.messaging;

public final class ItemSetRefNode extends GraphQlTree implements ItemSetRefLeaf {
    public ItemSetRefNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final ItemSetParent getItemSet() {
        return (ItemSetParent) getCachedNullableTree(-600094315, ItemSetNode.class, -2084729517);
    }
}
