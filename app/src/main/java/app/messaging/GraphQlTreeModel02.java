/*
 * Tree-backed GraphQL model that adds nothing beyond passing type and field ids up.
 */
package app.messaging;

public final class GraphQlTreeModel02 extends GraphQLTreeNode implements GraphQlNodeMarker {
    public GraphQlTreeModel02(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
}
