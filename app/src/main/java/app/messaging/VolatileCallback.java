/*
 * Holds a volatile cancelled flag, so writes show across threads, and a CallbackListener.
 */
package app.messaging;

public final class VolatileCallback {
    public volatile boolean cancelled;
    public CallbackListener listener;
}
