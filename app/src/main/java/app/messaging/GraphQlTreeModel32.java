/*
 * GraphQL tree model implementing ConcreteNode. Its item list is a cached GraphQlTreeModel31 child
 * that may be null, and its summary is just the node's type name.
 */
package app.messaging;

public final class GraphQlTreeModel32 extends GraphQLTreeNode implements ConcreteNode {
    public GraphQlTreeModel32(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public ItemListModel7 getItemList() {
        return (ItemListModel7)this.getCachedNullableTree(-1249474914, GraphQlTreeModel31.class, 928552365);
    }

    @Override
    public String getSummary() {
        return this.getTypeName();
    }
}
