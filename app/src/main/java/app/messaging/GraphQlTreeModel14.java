/*
 * Tree-backed GraphQL model that only relays its type and field ids to the base.
 */
package app.messaging;

public final class GraphQlTreeModel14 extends GraphQLTreeNode implements GraphQlNodeMarker {
    public GraphQlTreeModel14(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
}
