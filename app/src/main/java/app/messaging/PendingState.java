/*
 * A state kind of a value that is not there yet; AbsentState is the one for a value that is absent.
 */
package app.messaging;

public interface PendingState {
}
