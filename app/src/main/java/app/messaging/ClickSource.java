/*
 * The control a logged click came from: a plain button, a dialog's button, or a note's clickable
 * content.
 */
package app.messaging;

public enum ClickSource {
    BUTTON,
    DIALOG_BUTTON,
    NOTE_CLICKABLE_CONTENT
}
