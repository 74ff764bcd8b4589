/*
 * Declares one callback for a CallbackResult and another for a Throwable.
 */
package app.messaging;

public interface ErrorResultCallback2 {
	void onResult(CallbackResult result);

	void onError(Throwable throwable);
}
