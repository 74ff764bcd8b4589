/*
 * Accessor-free GraphQL tree model that hands its type and field ids to the base.
 */
package app.messaging;

public final class GraphQlTreeModel04 extends GraphQLTreeNode implements GraphQlNodeMarker {
    public GraphQlTreeModel04(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
}
