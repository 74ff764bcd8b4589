/*
 * Wraps one EntryConfig in a final field, set at construction.
 */
package app.messaging;

public final class EntryConfigHolder {
    public final EntryConfig source;
    public EntryConfigHolder(final EntryConfig source) {
        this.source = source;
    }
}
