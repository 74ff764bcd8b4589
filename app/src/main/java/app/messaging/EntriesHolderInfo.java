package app.messaging;

/**
 * A node holding entries.
 */
public interface EntriesHolderInfo {
    EntriesInfo getEntries();
}
