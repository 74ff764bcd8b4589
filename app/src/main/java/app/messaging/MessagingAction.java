package app.messaging;

/**
 * The kind that its implementers (CardSnapshot) are; it asks nothing of them.
 */
public interface MessagingAction {
}
