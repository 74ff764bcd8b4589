package app.messaging;

/**
 * A tree model fragment with no fields of its own.
 */
public final class EmptyMessage128 extends TreeJNI {
    public EmptyMessage128(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
}
