package app.messaging;

/**
 * Mutable box around a single StoredEntry reference, null by default.
 */
public final class StoredEntryHolder {
    public StoredEntry storedEntry;
}
