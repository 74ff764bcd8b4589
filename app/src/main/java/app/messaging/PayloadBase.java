package app.messaging;

/**
 * The common base of the payloads and the playback and state events that the event classes
 * carry. It holds nothing: each subclass is its own kind, told apart by its class.
 */
public abstract class PayloadBase {
}
