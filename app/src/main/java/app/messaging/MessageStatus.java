package app.messaging;

/**
 * Where an outgoing message stands: not sent, on its way, sent, delivered, seen, or failed (with
 * or without a retry to offer).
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
