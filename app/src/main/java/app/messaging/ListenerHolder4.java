/*
 * Holds one Callback in a field named listener, null by default.
 */
package app.messaging;

public final class ListenerHolder4 {
    public Callback listener;
}
