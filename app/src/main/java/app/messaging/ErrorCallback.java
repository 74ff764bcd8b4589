/*
 * Receives a Throwable on error, and has one method so a lambda can implement it.
 */
package app.messaging;

public interface ErrorCallback {
    void onError(Throwable th);
}
