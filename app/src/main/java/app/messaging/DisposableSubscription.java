/*
 * Implementers need only supply dispose, because the callback methods default to doing nothing and
 * cancel reports false.
 */
package app.messaging;

public interface DisposableSubscription extends FutureCallback2, Disposable {
    void dispose();

    default boolean cancel() {
        return false;
    }

    default void onFailure(Throwable error) {
    }

    default void onSuccess(Object result) {
    }
}
