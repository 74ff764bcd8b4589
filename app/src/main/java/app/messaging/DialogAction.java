/*
 * Names the three actions a dialog can report: submit, close, cancel.
 */
package app.messaging;

public enum DialogAction {
    SUBMIT_ACTION,
    CLOSE_ACTION,
    CANCEL_ACTION
}
