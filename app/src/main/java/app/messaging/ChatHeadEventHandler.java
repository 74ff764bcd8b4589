package app.messaging;

/**
 * The kind that its implementers (ChatHeadEventBinding) are; it asks nothing of them.
 */
public interface ChatHeadEventHandler {
}
