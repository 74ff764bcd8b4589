/*
 * Tree-backed GraphQL model that adds nothing beyond forwarding its ids to GraphQLTreeNode.
 */
package app.messaging;

public final class GraphQlTreeModel18 extends GraphQLTreeNode implements GraphQlNodeMarker {
    public GraphQlTreeModel18(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
}
