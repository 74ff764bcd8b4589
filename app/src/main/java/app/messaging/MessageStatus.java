package app.messaging;

/**
 * Send state of a message as the thread views show it: nothing to show, on its way, sent,
 * delivered, seen, or failed (with or without a retry offered).
 */
public enum MessageStatus {
    NONE,
    SENDING,
    SENT,
    DELIVERED,
    SEEN,
    FAILED,
    FAILED_RETRY,
    FAILED_NO_RETRY
}
