package app.messaging;

/**
 * Holder for a ListRegistry instance.
 */
public final class ListRegistryHolder {
    public final ListRegistry value;

    /**
     * Constructs the holder with a new ListRegistry instance.
     */
    public ListRegistryHolder() {
        // Each holder creates its own ListRegistry; the reference never changes.
        this.value = new ListRegistry();
    }
}
