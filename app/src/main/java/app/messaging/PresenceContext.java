/*
 * The presence state shared by a session's senders and the presence gateway: holds the handle
 * through which the presence provider is resolved.
 */
package app.messaging;

public final class PresenceContext {
    public Object presenceProvider;
}
