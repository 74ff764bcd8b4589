package app.messaging;

/**
 * A tree model fragment with no fields of its own: the nested tree of GraphQLNodeModel062.
 */
public final class EmptyMessage122 extends GraphQlTree {
    public EmptyMessage122(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
}
