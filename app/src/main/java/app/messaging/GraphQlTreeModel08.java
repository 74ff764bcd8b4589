/*
 * Accessor-free tree model that simply passes its type and field ids to GraphQLTreeNode.
 */
package app.messaging;

public final class GraphQlTreeModel08 extends GraphQLTreeNode implements GraphQlNodeMarker {
    public GraphQlTreeModel08(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
}
