/*
 * The listener a ReactorsListenerHolder keeps; its users only store it.
 */
package app.messaging;

public interface ReactorsListener {
}
