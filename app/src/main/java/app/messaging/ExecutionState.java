/*
 * The common type of LongValueE and RunningState.
 */
package app.messaging;

public interface ExecutionState {
}
