/*
 * Carries one TextEditorController in a final field, mirroring TextEditorControllerFirstWrapper as
 * a separate type.
 */
package app.messaging;

public final class TextEditorControllerSecondWrapper {
    public final TextEditorController textEditorController;

    public TextEditorControllerSecondWrapper(TextEditorController textEditorController) {
        this.textEditorController = textEditorController;
    }
}
