/*
 * Boxes a single FailureCallback; the class has no methods of its own.
 */
package app.messaging;

public final class FailureCallbackHolder {
    public FailureCallback failureCallback;
}
