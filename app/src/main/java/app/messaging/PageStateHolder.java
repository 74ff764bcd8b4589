package app.messaging;

/**
 * Simple value holder using a final field.
 */
public final class PageStateHolder {
    public final PageState value;

    /**
     * Constructs the holder with the given value.
     *
     * @param value the value to hold
     */
    public PageStateHolder(PageState value) {
        // Stored without a null check; final, so set exactly once here.
        this.value = value;
    }
}
