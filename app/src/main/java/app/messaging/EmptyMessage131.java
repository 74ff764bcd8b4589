package app.messaging;

/**
 * A tree model fragment with no fields of its own.
 */
public final class EmptyMessage131 extends TreeJNI {
    public EmptyMessage131(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
}
