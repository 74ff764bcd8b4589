/*
 * Final reference to one ModuleEditor, set by the constructor and never reassigned.
 */
package app.messaging;

public final class ModuleEditorHolder {
    public final ModuleEditor editor;

    public ModuleEditorHolder(ModuleEditor moduleEditor) {
        super();
        this.editor = moduleEditor;
    }
}
