/*
 * The adapter behind a DialogView's list of rows.
 */
package app.messaging;

public interface DialogAdapter {
}
