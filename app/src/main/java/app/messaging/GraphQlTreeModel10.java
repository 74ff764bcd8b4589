/*
 * Tree-backed GraphQL model that only passes the type id and field ids to its parent.
 */
package app.messaging;

public final class GraphQlTreeModel10 extends GraphQLTreeNode implements GraphQlNodeMarker {
    public GraphQlTreeModel10(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
}
