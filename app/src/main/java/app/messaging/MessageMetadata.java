package app.messaging;

/**
 * What a bot message row carries beside its text (a plain value such as TextValue, or a richer
 * entry); the rows hand it on unread.
 */
public interface MessageMetadata {
}
