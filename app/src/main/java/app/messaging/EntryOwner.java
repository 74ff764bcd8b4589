/*
 * Exposes an optional child as NamedEntry, null when the runtime has none for the key, plus an
 * active flag read as a boolean.
 */
package app.messaging;

public final class EntryOwner extends BaseModel2 implements EntryOwnerModel2 {
    public EntryOwner(ElementNode root) {
        super(root);
    }

    @Override
    public NamedEntryModel getEntry() {
        ElementNode child = runtime.readChild(1193469627);
        return child != null ? new NamedEntry(child) : null;
    }

    @Override
    public boolean isActive() {
        return runtime.readBoolean(-1667717276);
    }
}
