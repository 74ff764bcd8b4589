/*
 * GraphQL tree model that reads its concrete node through a reinterpreting cached lookup. The node
 * is built as a GraphQlTreeModel32, and the accessor may return null.
 */
package app.messaging;

public final class GraphQlTreeModel29 extends GraphQLTreeNode implements NodeHolder5 {
    public GraphQlTreeModel29(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public ConcreteNode getConcreteNode() {
        return (ConcreteNode)this.getCachedNullableConcreteReinterpret(-2100002698, -1101225978, GraphQlTreeModel32.class, -1863968103);
    }
}
