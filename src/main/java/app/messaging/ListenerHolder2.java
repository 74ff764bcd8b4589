/*
 * Holds one shared DefaultOption as the listener.
 */
package app.messaging;

public abstract class ListenerHolder2 {
    public static final OptionHolder listener = new DefaultOption();
}
