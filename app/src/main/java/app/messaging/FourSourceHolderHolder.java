package app.messaging;

/**
 * Simple value holder using a final field.
 */
public final class FourSourceHolderHolder {
    public final FourSourceHolder value;

    /**
     * Constructs the holder with the given value.
     *
     * @param value the value to hold
     */
    public FourSourceHolderHolder(FourSourceHolder value) {
        // Wraps the holder as given; no null check, no later reassignment.
        this.value = value;
    }
}
