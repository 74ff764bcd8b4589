package app.messaging;

/**
 * What ApiErrorDispatcher, ApiErrorReporter, SwitchAccountRunnable implement: deliverError.
 */
public interface ErrorDelivery {
    void deliverError();
}
