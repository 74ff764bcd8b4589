package app.messaging;

/**
 * The source of messages that ComponentArgs bundles with the session and item; the bundle only
 * holds it.
 */
public interface MessageProvider {
}
