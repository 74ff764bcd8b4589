/*
 * Shared Listener singleton that overrides nothing and adds no behaviour.
 */
package app.messaging;

public final class NoOpListenerA implements Listener {
    public static final NoOpListenerA INSTANCE = new NoOpListenerA();
}
