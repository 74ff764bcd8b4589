/*
 * GraphQL tree model whose label model is a cached GraphQlTreeModel25 child that may be null. The
 * child is returned through the NamedModel3 interface.
 */
package app.messaging;

public final class GraphQlTreeModel26 extends GraphQLTreeNode implements LabelHolder16 {
    public GraphQlTreeModel26(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public NamedModel3 getLabelModel() {
        return (NamedModel3)this.getCachedNullableTree(-1147692044, GraphQlTreeModel25.class, 1377285135);
    }
}
