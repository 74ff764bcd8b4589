package app.messaging;

/**
 * Mutable holder for an EditorResult reference.
 */
public final class EditorResultHolder {
    public EditorResult value;

    public EditorResultHolder() {
    }

    /**
     * The int is ignored; value is null with either constructor.
     */
    public EditorResultHolder(int i) {
    }
}
