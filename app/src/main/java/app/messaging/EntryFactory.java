/*
 * The shared entry helpers (one instance); EntryFactoryMapHolder keeps it beside its map. Members
 * come with the callers that use them.
 */
package app.messaging;

public final class EntryFactory {
    public static final EntryFactory INSTANCE = new EntryFactory();

    private EntryFactory() {
    }
}
