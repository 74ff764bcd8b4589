/*
 * The context that a listener is registered under; holders keep it beside the listener.
 */
package app.messaging;

public interface ListenerContext {
}
