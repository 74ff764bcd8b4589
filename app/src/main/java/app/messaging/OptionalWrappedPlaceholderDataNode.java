/*
 * Returns the item holder as a WrappedPlaceholderDataNode through a cached nullable tree lookup,
 * so the result may be null.
 */
package app.messaging;

public final class OptionalWrappedPlaceholderDataNode
    extends GraphQlTree
    implements ItemContainer4
{
    @Override
    public ItemHolder3 getItemHolder() {
        return (ItemHolder3)this.getCachedNullableTree(1970489247, WrappedPlaceholderDataNode.class, -1637011950);
    }

    public OptionalWrappedPlaceholderDataNode(int type, int[] ids) {
        super(type, ids, 0);
    }
}
