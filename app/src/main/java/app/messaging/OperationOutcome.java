/*
 * Two-value outcome of an operation: success or failure.
 */
package app.messaging;

public enum OperationOutcome {
    SUCCESS,
    FAILURE
}
