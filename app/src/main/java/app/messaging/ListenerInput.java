/*
 * The listener that a ValueHolder22 takes through setListener.
 */
package app.messaging;

public interface ListenerInput {
}
