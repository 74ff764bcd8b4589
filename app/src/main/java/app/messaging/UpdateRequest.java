/*
 * A request for an update, which an UpdatePolicy turns into a runnable together with its list.
 */
package app.messaging;

public interface UpdateRequest {
}
