/*
 * Three outcome callbacks: cancel, error carrying a Throwable, and plain success.
 */
package app.messaging;

public interface CancellableListener {
    void onCancel();

    void onError(Throwable th);

    void onSuccess();
}
