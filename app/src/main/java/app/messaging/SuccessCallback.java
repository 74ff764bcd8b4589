/*
 * Declares a start signal and a success callback that carries an untyped result.
 */
package app.messaging;

public interface SuccessCallback {
	void onSuccess(Object result);

	/** A success that carries no result. */
	default void onSuccess() {
		onSuccess(null);
	}

	void onStart();

    default void onFailure(Throwable th) {
    }
}
