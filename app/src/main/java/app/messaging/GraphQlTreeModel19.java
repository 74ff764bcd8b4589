/*
 * GraphQL tree model with no accessors. Its constructor passes the ids through unchanged.
 */
package app.messaging;

public final class GraphQlTreeModel19 extends GraphQLTreeNode implements GraphQlNodeMarker {
    public GraphQlTreeModel19(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
}
