/*
 * GraphQL tree model with no accessors. It only forwards its type and field ids.
 */
package app.messaging;

public final class GraphQlTreeModel11 extends GraphQLTreeNode implements GraphQlNodeMarker {
    public GraphQlTreeModel11(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
}
