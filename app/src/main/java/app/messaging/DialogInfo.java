/*
 * The dialog that a preference host is asked to show.
 */
package app.messaging;

public interface DialogInfo {
}
