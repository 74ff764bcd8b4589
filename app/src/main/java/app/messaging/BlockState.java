package app.messaging;

/**
 * How far the viewer has blocked a user: not at all, on Messenger only (messages), or fully
 * (Facebook too). Messenger threads test BLOCKED_ON_MESSENGER, others FULLY_BLOCKED.
 */
public enum BlockState {
    NOT_BLOCKED,
    BLOCKED_ON_MESSENGER,
    FULLY_BLOCKED
}
