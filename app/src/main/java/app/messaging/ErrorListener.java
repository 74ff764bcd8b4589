/*
 * Delivers either a Throwable or a ResultValue through separate callbacks.
 */
package app.messaging;

public interface ErrorListener {
    void onError(Throwable th);

    void onResult(ResultValue resultValue);
}
