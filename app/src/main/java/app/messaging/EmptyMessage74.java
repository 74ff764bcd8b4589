package app.messaging;

/**
 * A tree model fragment with no fields of its own: the nested tree of GraphQLNodeModel061.
 */
public final class EmptyMessage74 extends GraphQlTree {
    public EmptyMessage74(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
}
