/*
 * GraphQL tree model with no accessors. Its constructor delegates its ids to the base class.
 */
package app.messaging;

public final class GraphQlTreeModel09 extends GraphQLTreeNode implements GraphQlNodeMarker {
    public GraphQlTreeModel09(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
}
