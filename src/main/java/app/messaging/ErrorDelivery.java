/*
 * A view that SwitchAccountRunnable, ApiErrorDispatcher, ApiErrorReporter implement. It holds only
 * the methods that the implementers mark @Override.
 */
package app.messaging;

public interface ErrorDelivery {
    void deliverError();
}
