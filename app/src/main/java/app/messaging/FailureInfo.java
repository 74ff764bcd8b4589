/*
 * Why an operation failed, as FailureReason3 gives it.
 */
package app.messaging;

public interface FailureInfo {
}
