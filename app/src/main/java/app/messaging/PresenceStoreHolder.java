/*
 * Keeps the PresenceStore given at construction in a final field.
 */
package app.messaging;

public final class PresenceStoreHolder {
    public final PresenceStore store;

    public PresenceStoreHolder(PresenceStore presenceStore) {
        this.store = presenceStore;
    }
}
