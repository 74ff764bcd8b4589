/*
 * Declares a no-argument callback with no result and no data.
 */
package app.messaging;

public interface CompletionCallback2 {
	void onComplete();
}
