/*
 * Editor of one module; ModuleEditorHolder keeps a final reference to it.
 */
package app.messaging;

public interface ModuleEditor {
}
