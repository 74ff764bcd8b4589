/*
 * Carries one TextEditorController in a final field; TextEditorControllerSecondWrapper has exactly
 * the same shape as a separate type.
 */
package app.messaging;

public final class TextEditorControllerFirstWrapper {
    public final TextEditorController textEditorController;

    public TextEditorControllerFirstWrapper(TextEditorController textEditorController) {
        this.textEditorController = textEditorController;
    }
}
