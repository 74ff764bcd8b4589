/*
 * Declares a pair of no-argument start and success callbacks.
 */
package app.messaging;

public interface StartSuccessCallback2 {
	void onStart();

	void onSuccess();
}
