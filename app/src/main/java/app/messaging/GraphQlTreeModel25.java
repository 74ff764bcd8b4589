/*
 * GraphQL tree model that supplies the NamedModel3 label from a cached string field that may be
 * null.
 */
package app.messaging;

public final class GraphQlTreeModel25 extends GraphQLTreeNode implements NamedModel3 {
    public GraphQlTreeModel25(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public String getLabel() {
        return this.getCachedNullableString(434280568);
    }
}
