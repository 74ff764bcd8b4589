package app.messaging;

/**
 * Simple value holder using a final field.
 */
public final class PreviewGeneratorHolder2 {
    public final PreviewGenerator value;

    /**
     * Constructs the holder with the given value.
     *
     * @param generator the value to hold
     */
    public PreviewGeneratorHolder2(PreviewGenerator generator) {
        // Same shape as PreviewGeneratorHolder; the generator is stored unchecked.
        this.value = generator;
    }
}
