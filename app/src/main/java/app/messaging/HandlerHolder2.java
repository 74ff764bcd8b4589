/*
 * Holds one shared EventHandlerImpl instance.
 */
package app.messaging;

public abstract class HandlerHolder2 {
    public static final EventHandler handler = new EventHandlerImpl();
}
