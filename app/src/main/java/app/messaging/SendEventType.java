package app.messaging;

/**
 * How a quick-snap send ended or stalled, as EventReporter records it.
 */
public enum SendEventType {
    FILES_QUARANTINED,
    ITEMS_EVICTED,
    NOT_SHARED,
    SEND_FAILED,
    SEND_STUCK,
    UNDO_NOT_SAVED
}
