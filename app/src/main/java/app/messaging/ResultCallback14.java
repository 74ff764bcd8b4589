/*
 * Declares three completion callbacks, of which only onError carries a cause, as an Exception.
 */
package app.messaging;

public interface ResultCallback14 {
    void onError(Exception exception);

    void onComplete();

    void onSuccess();
}
