/*
 * Keeps a fixed reference to one SnippetEditorController, supplied at construction and read
 * through the field.
 */
package app.messaging;

public final class SnippetEditorControllerHolder {
  public final SnippetEditorController controller;
  public SnippetEditorControllerHolder(SnippetEditorController controller) {
    this.controller = controller;
  }
}
