/*
 * The snippet editor's controller, kept by SnippetEditorControllerHolder; its holder uses no members of it.
 */
package app.messaging;

public class SnippetEditorController {
}
