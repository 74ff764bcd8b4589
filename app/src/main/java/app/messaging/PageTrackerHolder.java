package app.messaging;

/**
 * Simple value holder with a final field named "value".
 */
public final class PageTrackerHolder {
    public final PageTracker value;

    /**
     * Constructs the holder with the given value.
     */
    public PageTrackerHolder(PageTracker value) {
        // Stored as given, null included; cannot be reassigned after construction.
        this.value = value;
    }
}
