/*
 * Single void cancel method, so cancelling reports no result to the caller.
 */
package app.messaging;

public interface Cancelable {
    void cancel();
}
