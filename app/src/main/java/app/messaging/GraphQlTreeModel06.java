/*
 * Tree-backed GraphQL model whose only code passes the type id and field ids up.
 */
package app.messaging;

public final class GraphQlTreeModel06 extends GraphQLTreeNode implements GraphQlNodeMarker {
    public GraphQlTreeModel06(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
}
