/*
 * Accessor-free GraphQL tree model that only forwards its type id and field ids.
 */
package app.messaging;

public final class GraphQlTreeModel20 extends GraphQLTreeNode implements GraphQlNodeMarker {
    public GraphQlTreeModel20(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
}
