package app.messaging;

/**
 * Simple value holder using a final field.
 */
public final class OptionsStateHolder {
    public final OptionsState value;

    /**
     * Constructs the holder with the given value.
     *
     * @param optionsState the value to hold
     */
    public OptionsStateHolder(OptionsState optionsState) {
        // Kept as passed in; the final field cannot be reassigned.
        this.value = optionsState;
    }
}
