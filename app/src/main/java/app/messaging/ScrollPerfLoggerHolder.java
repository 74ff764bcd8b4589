package app.messaging;

/**
 * Simple value holder using a final field.
 */
public final class ScrollPerfLoggerHolder {
    public final ScrollPerfLogger value;

    /**
     * Constructs the holder with the given value.
     *
     * @param logger the value to hold
     */
    public ScrollPerfLoggerHolder(ScrollPerfLogger logger) {
        // Logger stored as given; no null check, no reassignment.
        this.value = logger;
    }
}
