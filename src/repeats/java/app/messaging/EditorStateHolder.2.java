package app.messaging;

/**
 * Wraps one EditorState in a final field that the constructor sets.
 */
public final class EditorStateHolder {
    public final EditorState editorState;

    public EditorStateHolder(EditorState editorState) {
        this.editorState = editorState;
    }
}
