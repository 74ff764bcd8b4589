/*
 * Declares a pair of no-argument start and success callbacks.
 */
package app.messaging;

public interface StartSuccessCallback {
	void onStart();

	void onSuccess();

    void onFailure();
}
