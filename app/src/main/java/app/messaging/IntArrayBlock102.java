package app.messaging;

/**
 * A tree model fragment with no fields of its own: the child tree that CachedNodeHr reads.
 */
public final class IntArrayBlock102 extends GraphQlTree {
    public IntArrayBlock102(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
}
