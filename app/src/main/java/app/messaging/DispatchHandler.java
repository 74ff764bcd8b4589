/*
 * The handler that a Dispatcher hands its work to.
 */
package app.messaging;

public interface DispatchHandler {
}
