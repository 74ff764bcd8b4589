/*
 * Delivers either an untyped success Object or an ErrorInfo through separate callbacks.
 */
package app.messaging;

public interface SuccessListener {
    void onFailure(ErrorInfo errorInfo);

    void onSuccess(Object obj);
}
