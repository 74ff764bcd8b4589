package app.messaging;

/**
 * Simple value holder using a final field.
 */
public final class AccessStateHolder {
    public final AccessState value;

    /**
     * Constructs the holder with the given value.
     *
     * @param access the value to hold
     */
    public AccessStateHolder(AccessState access) {
        // Stored as passed in; no null check, no later reassignment.
        this.value = access;
    }
}
