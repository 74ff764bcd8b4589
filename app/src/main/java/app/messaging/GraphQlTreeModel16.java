/*
 * Accessor-free GraphQL tree model whose constructor just delegates both ids to the parent.
 */
package app.messaging;

public final class GraphQlTreeModel16 extends GraphQLTreeNode implements GraphQlNodeMarker {
    public GraphQlTreeModel16(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
}
