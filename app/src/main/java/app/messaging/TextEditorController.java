/*
 * The controller of a text editor, as its wrappers (TextEditorControllerFirstWrapper and
 * TextEditorControllerSecondWrapper) keep it to hand on.
 */
package app.messaging;

public class TextEditorController {
}
