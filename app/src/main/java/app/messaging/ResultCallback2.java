/*
 * Completion callback: an Object on success or a Throwable on error.
 */
package app.messaging;

public interface ResultCallback2 {
    void onError(Throwable th);

    void onSuccess(Object obj);
}
