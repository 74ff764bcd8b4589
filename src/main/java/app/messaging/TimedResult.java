/*
 * A view that TimedFutureResult implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface TimedResult {
    void awaitResult(long timeoutMillis);

    int getResultCode();
}
