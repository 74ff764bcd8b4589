/*
 * Holds one shared TouchHandlerImpl instance.
 */
package app.messaging;

public abstract class HandlerHolder22 {
    public static final TouchHandler handler = new TouchHandlerImpl();
}
