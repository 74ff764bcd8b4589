/*
 * Mutable holder for one StoredEntry, null until a caller assigns it.
 */
package app.messaging;

public final class StoredEntryHolder {
    public StoredEntry storedEntry;

    public StoredEntryHolder() {}

    public StoredEntryHolder(int i) {}
}
