package app.messaging;

/**
 * A tree model fragment with no fields of its own: the nested child of GraphQLNodeModel067.
 */
public final class EmptyMessage130 extends GraphQlTree {
    public EmptyMessage130(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
}
