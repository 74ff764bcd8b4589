/*
 * The handler that runs a timed action (TimedAction2.handler).
 */
package app.messaging;

public interface TimerHandler {
}
