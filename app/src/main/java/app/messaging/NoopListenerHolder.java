/*
 * Holds one shared NoopChangeListener instance.
 */
package app.messaging;

public abstract class NoopListenerHolder {
    public static final ChangeListener noopListener = new NoopChangeListener();
}
