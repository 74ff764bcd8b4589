package app.messaging;

/**
 * A tree model fragment with no fields of its own.
 */
public final class EmptyMessage133 extends TreeJNI {
    public EmptyMessage133(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
}
