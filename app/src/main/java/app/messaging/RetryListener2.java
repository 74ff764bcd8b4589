/*
 * Declares a no-argument retry callback with no result and no data.
 */
package app.messaging;

public interface RetryListener2 {
	void onRetry();
}
