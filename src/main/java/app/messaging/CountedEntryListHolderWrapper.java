/*
 * Wraps the child under key 1904812937 as CountedEntryListWrapper, or returns null;
 * TypedEntryListHolderWrapper reads that same key.
 */
package app.messaging;

public final class CountedEntryListHolderWrapper extends BaseModel2 implements CountedEntryListHolder {
    public CountedEntryListHolderWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public CountedEntryList getList() {
        ElementNode child = this.node.getChildNode(1904812937);
        if (child == null) {
            return null;
        }
        return new CountedEntryListWrapper(child);
    }
}
