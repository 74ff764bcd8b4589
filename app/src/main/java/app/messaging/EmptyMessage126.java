package app.messaging;

/**
 * A tree model fragment with no fields of its own.
 */
public final class EmptyMessage126 extends TreeJNI {
    public EmptyMessage126(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
}
