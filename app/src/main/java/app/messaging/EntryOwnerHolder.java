/*
 * Wraps the node from BaseModel2.getChild in an EntryOwner, or yields null when there is no such
 * child.
 */
package app.messaging;

public final class EntryOwnerHolder extends BaseModel2 implements EntryOwnerHolderModel {
    public EntryOwnerHolder(ElementNode root) {
        super(root);
    }

    @Override
    public EntryOwnerModel2 getEntryOwner() {
        ElementNode child = BaseModel2.getChild(this);
        return child != null ? new EntryOwner(child) : null;
    }
}
