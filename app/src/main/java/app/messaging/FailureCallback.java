/*
 * Reports a failed operation together with the Exception that caused it.
 */
package app.messaging;

public interface FailureCallback {
    void onFailure(FailedOperation value, Exception exception);
}
