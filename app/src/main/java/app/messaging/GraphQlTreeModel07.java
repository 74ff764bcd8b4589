/*
 * GraphQL tree model with no accessors. It forwards its type and field ids unchanged.
 */
package app.messaging;

public final class GraphQlTreeModel07 extends GraphQLTreeNode implements GraphQlNodeMarker {
    public GraphQlTreeModel07(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
}
