package app.messaging;

/**
 * A bridge handler that SessionBridgeHandlerPair pairs with its session.
 */
public interface BridgeHandler {
}
