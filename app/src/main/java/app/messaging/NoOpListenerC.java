/*
 * Stateless Listener reached only through INSTANCE; it defines no methods.
 */
package app.messaging;

public final class NoOpListenerC implements Listener {
    public static final NoOpListenerC INSTANCE = new NoOpListenerC();
}
