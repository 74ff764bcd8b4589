/*
 * Bundles a component context, a message key, an entry state and an item key into one immutable
 * object.
 */
package app.messaging;

public final class QuadHolder {
    public final MessageKey messageKey;
    public final ComponentContext2 viewerLogger;
    public final ItemKey itemKey;
    public final EntryState entryState;

    public QuadHolder(ComponentContext2 viewerLogger, MessageKey messageKey, EntryState entryState, ItemKey itemKey) {
        this.messageKey = messageKey;
        this.viewerLogger = viewerLogger;
        this.itemKey = itemKey;
        this.entryState = entryState;
    }
}
