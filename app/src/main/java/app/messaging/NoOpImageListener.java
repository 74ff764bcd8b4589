/*
 * Listener that inherits all behaviour from ImageListenerBase, adding nothing.
 */
package app.messaging;

public final class NoOpImageListener extends ImageListenerBase {
}
