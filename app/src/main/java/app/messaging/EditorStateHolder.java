package app.messaging;

/**
 * Mutable holder for an EditorState reference.
 */
public final class EditorStateHolder {
    public EditorState value;

    public EditorStateHolder() {
    }

    /**
     * The int is unused; value is null with either constructor.
     */
    public EditorStateHolder(int i) {
    }
}
