/*
 * GraphQL tree model with no accessors. It only hands its type and field ids up.
 */
package app.messaging;

public final class GraphQlTreeModel17 extends GraphQLTreeNode implements GraphQlNodeMarker {
    public GraphQlTreeModel17(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
}
