package app.messaging;

/**
 * Simple value holder using a final field.
 */
public final class ForwardRendererHolder {
    public final ForwardRenderer value;

    /**
     * Constructs the holder with the given value.
     *
     * @param fRenderer the value to hold
     */
    public ForwardRendererHolder(ForwardRenderer fRenderer) {
        // Renderer kept as passed; no null check and no later change.
        this.value = fRenderer;
    }
}
