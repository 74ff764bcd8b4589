/*
 * Wraps the child under key 1904812937 as TypedEntryListWrapper, or returns null;
 * CountedEntryListHolderWrapper reads that key too.
 */
package app.messaging;

public final class TypedEntryListHolderWrapper extends BaseModel2 implements TypedEntryListHolder {
    public TypedEntryListHolderWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public TypedEntryList getList() {
        ElementNode child = this.node.getChildNode(1904812937);
        if (child == null) {
            return null;
        }
        return new TypedEntryListWrapper(child);
    }
}
