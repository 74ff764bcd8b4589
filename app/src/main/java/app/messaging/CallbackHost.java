/*
 * What holds a call engine's callback, as the callback bundles and forwarding listeners keep it.
 */
package app.messaging;

public class CallbackHost {
}
