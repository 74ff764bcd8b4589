/*
 * A single shared Listener instance with no members besides INSTANCE.
 */
package app.messaging;

public final class NoOpListenerB implements Listener {
    public static final NoOpListenerB INSTANCE = new NoOpListenerB();
}
