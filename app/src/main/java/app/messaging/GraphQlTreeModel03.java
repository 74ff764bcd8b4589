/*
 * GraphQL tree model with no accessors. Its constructor only forwards its ids to GraphQLTreeNode.
 */
package app.messaging;

public final class GraphQlTreeModel03 extends GraphQLTreeNode implements GraphQlNodeMarker {
    public GraphQlTreeModel03(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
}
