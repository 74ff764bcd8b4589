package app.messaging;

/**
 * The key that a listener is registered under on a BooleanSource (BooleanSource.addListener).
 */
public interface ListenerKey {
}
