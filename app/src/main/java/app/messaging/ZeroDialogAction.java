/*
 * The action that a zero-rating dialog reports to its listener (ZeroDialogListener.onDialogEvent).
 */
package app.messaging;

public interface ZeroDialogAction {
}
