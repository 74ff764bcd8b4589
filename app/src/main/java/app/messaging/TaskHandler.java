/*
 * The handler that a session task runs through (SessionTask.handler).
 */
package app.messaging;

public interface TaskHandler {
}
