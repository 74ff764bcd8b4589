/*
 * GraphQL tree model whose inner node is a cached GraphQlTreeModel29. Unlike its siblings, it uses
 * the non-nullable tree lookup.
 */
package app.messaging;

public final class GraphQlTreeModel30 extends GraphQLTreeNode implements InnerHolder3 {
    public GraphQlTreeModel30(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public NodeHolder5 getInnerNode() {
        return (NodeHolder5)this.getCachedTree(GraphQlTreeModel29.class, -1675319430);
    }
}
