/*
 * GraphQL tree model with no accessors. It forwards the type id and field ids.
 */
package app.messaging;

public final class GraphQlTreeModel15 extends GraphQLTreeNode implements GraphQlNodeMarker {
    public GraphQlTreeModel15(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
}
