/*
 * Receives either a Throwable or an untyped Object result.
 */
package app.messaging;

public interface SuccessErrorListener {
    void onError(Throwable th);

    void onSuccess(Object obj);
}
