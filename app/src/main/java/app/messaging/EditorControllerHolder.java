/*
 * Wraps the EditorController given to the constructor in an unchangeable field.
 */
package app.messaging;

public final class EditorControllerHolder {

    public final EditorController value;

    public EditorControllerHolder(final EditorController editorController) {
        this.value = editorController;
    }
}
