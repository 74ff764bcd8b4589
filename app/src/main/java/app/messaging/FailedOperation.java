/*
 * An operation that failed, as a FailureCallback receives it beside the exception.
 */
package app.messaging;

public interface FailedOperation {
}
