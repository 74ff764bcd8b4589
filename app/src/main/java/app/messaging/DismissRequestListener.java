/*
 * Declares a no-argument dismiss-request callback with no result and no data.
 */
package app.messaging;

public interface DismissRequestListener {
	void onDismissRequested();
}
