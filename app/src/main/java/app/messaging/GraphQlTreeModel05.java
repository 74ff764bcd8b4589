/*
 * GraphQL tree model without accessors. Construction only forwards the type and field ids.
 */
package app.messaging;

public final class GraphQlTreeModel05 extends GraphQLTreeNode implements GraphQlNodeMarker {
    public GraphQlTreeModel05(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
}
