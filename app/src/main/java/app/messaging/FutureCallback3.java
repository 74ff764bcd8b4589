/*
 * Declares one callback for a Throwable and another for an untyped success result.
 */
package app.messaging;

public interface FutureCallback3 {
	void onFailure(Throwable throwable);

	void onSuccess(Object result);

    default void onError(Throwable throwable) {
    }
}
