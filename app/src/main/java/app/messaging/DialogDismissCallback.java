/*
 * Declares a no-argument dismiss callback with no result and no data.
 */
package app.messaging;

public interface DialogDismissCallback {
	void onDismiss();
}
