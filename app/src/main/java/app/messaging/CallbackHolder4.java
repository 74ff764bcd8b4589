/*
 * Holds one shared NoopCallback built with argument 0.
 */
package app.messaging;

public abstract class CallbackHolder4 {
    public static final Callback callback = new NoopCallback(0);
}
