package app.messaging;

/**
 * A tree model fragment with no fields of its own: one item of a member list.
 */
public final class EmptyMessage111 extends GraphQlTree {
    public EmptyMessage111(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
}
