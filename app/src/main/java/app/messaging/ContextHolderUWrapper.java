package app.messaging;

/**
 * Holder for a ContextHolderU instance.
 */
public final class ContextHolderUWrapper {
    public final ContextHolderU value;

    /**
     * Constructs the holder with a new ContextHolderU instance.
     */
    public ContextHolderUWrapper() {
        // Each wrapper builds its own ContextHolderU, which reads AppContextProvider then.
        this.value = new ContextHolderU();
    }
}
