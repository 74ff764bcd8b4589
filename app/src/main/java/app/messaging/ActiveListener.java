/*
 * The listener that is active, as ListenerSetHolder2 keeps it.
 */
package app.messaging;

public interface ActiveListener {
}
