/*
 * The error that a ResultCallback is told of through onError(CallbackError); EmptyCallback and
 * NoOpListener ignore it.
 */
package app.messaging;

public interface CallbackError {
}
