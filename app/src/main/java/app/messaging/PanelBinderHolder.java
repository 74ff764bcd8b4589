package app.messaging;

/**
 * Simple value holder using a final field.
 */
public final class PanelBinderHolder {
    public final PanelBinder value;

    /**
     * Constructs the holder with the given value.
     *
     * @param value the value to hold
     */
    public PanelBinderHolder(PanelBinder value) {
        // Kept as passed in; null is accepted and never replaced.
        this.value = value;
    }
}
