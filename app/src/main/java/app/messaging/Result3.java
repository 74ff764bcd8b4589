/*
 * The outcome that a ResultDispatcher5 dispatches: a success or a failure.
 */
package app.messaging;

public interface Result3 {
}
