package app.messaging;

/**
 * A tree model fragment with no fields of its own.
 */
public final class EmptyMessage146 extends TreeJNI {
    public EmptyMessage146(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
}
