package app.messaging;

/**
 * Combines a future callback with Disposable and redeclares dispose.
 */
public interface DisposableSubscription extends FutureCallback2, Disposable {
    void dispose();
}
