/*
 * Accessor-free GraphQL tree model that forwards its ids unchanged to GraphQLTreeNode.
 */
package app.messaging;

public final class GraphQlTreeModel12 extends GraphQLTreeNode implements GraphQlNodeMarker {
    public GraphQlTreeModel12(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
}
