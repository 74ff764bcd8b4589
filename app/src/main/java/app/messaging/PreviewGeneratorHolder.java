package app.messaging;

/**
 * Simple value holder using a final field.
 */
public final class PreviewGeneratorHolder {
    public final PreviewGenerator value;

    /**
     * Constructs the holder with the given value.
     *
     * @param generator the value to hold
     */
    public PreviewGeneratorHolder(PreviewGenerator generator) {
        // Generator stored unchecked; cannot be replaced after construction.
        this.value = generator;
    }
}
