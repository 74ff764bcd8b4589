/*
 * Carries one EditingToolController reference, stored unchanged and unchecked in a final field at
 * construction.
 */
package app.messaging;

public final class EditingToolControllerWrapper {
    public final EditingToolController editingToolController;

    public EditingToolControllerWrapper(EditingToolController editingToolController) {
        this.editingToolController = editingToolController;
    }
}
