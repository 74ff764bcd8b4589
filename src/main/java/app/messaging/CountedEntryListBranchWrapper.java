/*
 * Returns the child under key 1652857662 wrapped as CountedEntryListSectionWrapper, or null;
 * TypedEntryListBranchWrapper reads the same key for its own section.
 */
package app.messaging;

public final class CountedEntryListBranchWrapper extends BaseModel2 implements CountedEntryListBranch {
    public CountedEntryListBranchWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public CountedEntryListSection2 getChild() {
        ElementNode child = this.node.getChildNode(1652857662);
        if (child == null) {
            return null;
        }
        return new CountedEntryListSectionWrapper(child);
    }
}
