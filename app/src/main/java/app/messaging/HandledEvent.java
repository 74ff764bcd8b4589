/*
 * The event that a NamedHandler is handed together with a variable name.
 */
package app.messaging;

public interface HandledEvent {
}
